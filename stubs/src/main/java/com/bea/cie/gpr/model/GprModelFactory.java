// Stand-in for the product registry's model factory: hands out a handler for a middleware home.
package com.bea.cie.gpr.model;

import java.io.File;

public class GprModelFactory
{
    private static final GprModelFactory FACTORY = new GprModelFactory();

    public static GprModelFactory getFactory()
    {
        return FACTORY;
    }

    /**
     * Reads the registry of the home.  The client passes null for the
     * last two arguments, which this stand-in does not use.
     *
     * @throws RegistryException when home/registry.xml is missing or unreadable
     */
    public RegistryHandler getRegistryHandler(File home, Object arg1, Object arg2)
        throws RegistryException
    {
        return new RegistryHandler(home);
    }
}
