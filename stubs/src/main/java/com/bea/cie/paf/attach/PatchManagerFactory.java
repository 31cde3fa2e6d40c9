// Stand-in for the patch subsystem's factory: gives a patch manager for the patch system folder
// named by the JVM property patch.system.dir.
package com.bea.cie.paf.attach;

import java.io.File;

public class PatchManagerFactory
{
    private static final PatchManagerFactory FACTORY = new PatchManagerFactory();

    /**
     * The modules folder is not needed by this stand-in.
     */
    public static PatchManagerFactory getFactory(File modulesDir)
    {
        return FACTORY;
    }

    /**
     * @throws PatchManagementException when patch.system.dir is not set
     */
    public PatchManager getPatchManager() throws PatchManagementException
    {
        String dir = System.getProperty("patch.system.dir");
        if (dir == null)
        {
            throw new PatchManagementException("patch.system.dir is not set");
        }
        return new PatchManager(new File(dir));
    }
}
