// Stand-in for where a product of the product registry is installed.
package com.bea.cie.gpr.model.dao.reg;

public class InstallInfo
{
    private final String _installDir;

    public InstallInfo(String installDir)
    {
        _installDir = installDir;
    }

    public String getInstallDir()
    {
        return _installDir;
    }
}
