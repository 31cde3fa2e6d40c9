// Stand-in for a product of the product registry.
package com.bea.cie.gpr.model.dao.reg;

public class Product
{
    private final String _id;
    private final String _version;
    private final InstallInfo _installInfo;

    public Product(String id, String version, String installDir)
    {
        _id = id;
        _version = version;
        _installInfo = new InstallInfo(installDir);
    }

    public String getId()
    {
        return _id;
    }

    public String getVersion()
    {
        return _version;
    }

    public InstallInfo getInstallInfo()
    {
        return _installInfo;
    }
}
