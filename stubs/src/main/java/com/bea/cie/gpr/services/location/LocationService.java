// Stand-in for the product registry's location service.
package com.bea.cie.gpr.services.location;

import java.io.File;

public class LocationService
{
    private static final LocationService SERVICE = new LocationService();

    public static LocationService getService()
    {
        return SERVICE;
    }

    /**
     * @return the modules folder of the middleware home
     */
    public File getCommonModulesDirectory(File home)
    {
        return new File(home, "modules");
    }
}
