// Stand-in for the product registry's delegation service: a plain stand-in, since the client
// ignores the class loader it gets; the loader that loaded this class is given.
package com.bea.cie.gpr.services.delegation;

import java.io.File;

public class DelegationService
{
    private static final DelegationService SERVICE = new DelegationService();

    public static DelegationService getService()
    {
        return SERVICE;
    }

    public ClassLoader getGprClassLoader(File modulesDir, boolean shared)
    {
        return DelegationService.class.getClassLoader();
    }
}
