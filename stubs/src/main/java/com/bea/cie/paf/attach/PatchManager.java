// Stand-in for the patch subsystem's patch manager.  A patch is installed by copying
// <cache>/<id>.jar into <install dir>/patch_jars/, and uninstalled by removing it from there.
// The cache is the user preference download.directory under the patch system folder's node,
// else <patch system dir>/cache_dir.
package com.bea.cie.paf.attach;

import com.bea.plateng.common.util.IOUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.prefs.Preferences;

public class PatchManager
{
    private final File _cacheDir;
    private String _lastError;

    protected PatchManager(File systemDir)
    {
        _cacheDir = new File(Preferences.userRoot().node("/com/bea/plateng/patch/"
                + systemDir.getAbsolutePath().replace('\\', '/').replace('/', '?'))
                .get("download.directory", new File(systemDir, "cache_dir").getPath()));
    }

    /**
     * @return false, with the reason in getLastError, when a patch is not
     *         in the cache or cannot be copied
     */
    public boolean install(String installDir, String[] patchIds) throws PatchManagementException
    {
        for (String id : patchIds)
        {
            File jar = new File(_cacheDir, id + ".jar");
            if (installDir == null || !jar.isFile())
            {
                return fail("Cannot install " + id + ": " +
                        (installDir == null ? "no install folder" : jar + " is not in the cache"));
            }
            File dest = new File(installDir, "patch_jars/" + id + ".jar");
            dest.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(jar);
                 OutputStream out = new FileOutputStream(dest))
            {
                IOUtil.bufferedCopy(in, out);
            }
            catch (IOException ioe)
            {
                return fail("Cannot install " + id + ": " + ioe.getMessage());
            }
        }
        return true;
    }

    /**
     * @return false, with the reason in getLastError, when a patch is not
     *         installed in installDir
     */
    public boolean uninstall(String installDir, String[] patchIds) throws PatchManagementException
    {
        for (String id : patchIds)
        {
            File jar = new File(installDir, "patch_jars/" + id + ".jar");
            if (installDir == null || !jar.delete())
            {
                return fail("Cannot uninstall " + id + ": it is not installed in " + installDir);
            }
        }
        return true;
    }

    public String getLastError()
    {
        return _lastError;
    }

    private boolean fail(String error)
    {
        _lastError = error;
        return false;
    }
}
