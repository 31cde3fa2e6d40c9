/*
 * Installs a planned list of patches in ascending definition order. Each patch jar is copied from
 * the ship home patch directory into the middleware home and handed to the patch manager; if the
 * install succeeds, the patch is recorded for later uninstall. AbstractTask.run sorts the list
 * with compareOrder and drives the worker, and its volatile flags let another thread pause or stop
 * the worker between patches. Whenever run ends the worker, the worker's stop saves the uninstall
 * record.
 */
package com.bea.cie.paf.client;

import com.bea.cie.paf.attach.PatchManagementException;
import com.bea.cie.paf.attach.PatchManager;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

/**
 * Utility class that encapsulates patch installation loop.
 */
public class InstallPatches extends AbstractTask
{
    private String _shipHomePatchDir;

    public InstallPatches(String mwHome, List<PatchInfo> patchList, String shipHomePatchDir)
    {
        super(mwHome, patchList);
        _shipHomePatchDir = shipHomePatchDir;
    }

    /**
     * Sorts by ascending order.
     */
    public Comparator<PatchInfo> compareOrder()
    {
        return new Comparator<PatchInfo>()
        {
            public int compare(PatchInfo a, PatchInfo b)
            {
                // Orders 2 and 1 give a positive result, so the patch with order 1 goes first.
                return a.getOrder() - b.getOrder();
            }
        };
    }

    public PatchWorker getPatchWorker()
    {
        return new InstallPatch();
    }

    // Installs the patches in the given list
    class InstallPatch extends PatchWorker
    {
        /**
         * Built along with the worker, so each run's record starts empty and gains only that run's
         * successful installs.
         */
        private UninstallInfo _uninstaller = new UninstallInfo(_mwHome);

        public void doWork(PatchManager mgr, List<PatchInfo> patchList)
        {
            try
            {
                // Runs once, before any pause or stop check, so even a run that is paused at once
                // has refreshed the metadata.
                PatchDefinitionHelper.copyPatchMetaData(_shipHomePatchDir, _mwHome);
                for(PatchInfo patch : patchList)
                {
                    if (_paused)
                    {
                        pause();
                    }
                    // Checked after the pause, so a stop that ends the wait also ends the run
                    // before the next patch; stop() here saves the record and marks the worker
                    // ended, so run() does not stop it again.
                    if (_stopped)
                    {
                        stop();
                        return;
                    }

                    // Set before the copy so the error logs name the patch in progress; after a
                    // full run it still holds the last patch.
                    _currentPatch = patch.getId();
                    _log.debug("Installing patch " + _currentPatch);

                    PatchDefinitionHelper.copyPatches(_shipHomePatchDir, _mwHome, _currentPatch);
                    if (mgr.install(patch.getInstallDir(), new String[] {_currentPatch}))
                    {
                        _log.debug("Patch " + _currentPatch + " installation successful!");
                        _uninstaller.addPatch(patch);
                    }
                    else
                    {
                        _log.error(mgr.getLastError());
                        _failedPatches.add(_currentPatch);
                    }

                    // Failed patches are counted too, so the number done equals getCurrent() minus
                    // getFailedPatches().size().
                    _current++;
                }
            }
            catch(PatchManagementException pme)
            {
                _errmsg = pme.getMessage();
                _log.error("Patch Management Failed to install patch " +
                        _currentPatch + "; terminating patch installation", pme);
                _failed = true;
            }
            catch(Exception e)
            {
                _errmsg = e.getMessage();
                _log.error("Error installing " + _currentPatch +
                        "; terminating patch installation", e);
                _failed = true;
            }
        }

        /**
         * Saves the uninstall definition before stopping so installations
         * made so far can be uninstalled.
         */
        protected void stop()
        {
            try
            {
                _uninstaller.save();
            }
            catch(IOException ioe)
            {
                _log.error("Failed to save uninstall information");
            }
            super.stop();
        }
    }
}
