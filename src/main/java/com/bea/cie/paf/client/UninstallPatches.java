/*
 * Runs the uninstall loop for a list of patches, removing each through a PatchManager and keeping
 * the shared UninstallInfo record in step with every successful removal. compareOrder supplies a
 * highest-order-first sort, and the worker honours pause and stop requests between patches, saving
 * the record before stopping. Once all patches have been handled, the target components' entries
 * are dropped from the record.
 */
package com.bea.cie.paf.client;

import com.bea.cie.paf.attach.PatchManagementException;
import com.bea.cie.paf.attach.PatchManager;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

/**
 * Utility class that encapsulates patch uninstallation loop.
 */
public class UninstallPatches extends AbstractTask
{
    private UninstallInfo _uninstaller;
    private List<ComponentInfo> _targetComponents;

    public UninstallPatches(String mwHome, List<PatchInfo> patchList,
            List<ComponentInfo> targetComponents, UninstallInfo uninstaller)
    {
        super(mwHome, patchList);
        _uninstaller = uninstaller;
        _targetComponents = targetComponents;
    }

    public Comparator<PatchInfo> compareOrder()
    {
        // reverse order
        return new Comparator<PatchInfo>()
        {
            public int compare(PatchInfo a, PatchInfo b)
            {
                // Descending by order: patches with orders 1, 3, 2 sort to 3, 2, 1.
                return b.getOrder() - a.getOrder();
            }
        };
    }

    public PatchWorker getPatchWorker()
    {
        return new UninstallPatch();
    }

    // Uninstalls the patches in the given list
    class UninstallPatch extends PatchWorker
    {
        public void doWork(PatchManager mgr, List<PatchInfo> patchList)
        {
            try
            {
                // Allows one retry per run: after the first IllegalStateException, any later one,
                // even for another patch, is rethrown and ends the loop through the generic
                // handler.
                boolean illegalState = false;
                for(PatchInfo patch : patchList)
                {
                    if (_paused)
                    {
                        pause();
                    }
                    if (_stopped)
                    {
                        stop();
                        return;
                    }

                    // Kept in a field so the error handlers below can name the patch being
                    // processed.
                    _currentPatch = patch.getId();
                    _log.debug("Uninstalling patch " + _currentPatch);

                    try
                    {
                        uninstall(mgr, patch, _uninstaller);
                    }
                    catch (IllegalStateException ise)
                    {
                        if (illegalState)
                        {
                            throw ise;
                        }
                        _log.debug("Patch uninstallation failed non-fatal exception, " +
                                "attempting to remove patch " + _currentPatch + " again before " +
                                "failing...", ise);
                        illegalState = true;
                        uninstall(mgr, patch, _uninstaller);
                    }

                    _current++;
                }

                // Runs even if some patches were added to _failedPatches; it is skipped when the
                // loop ends by exception or stop.
                for(ComponentInfo comp : _targetComponents)
                {
                    _uninstaller.removeComponent(comp);
                }
            }
            catch(PatchManagementException pme)
            {
                _errmsg = pme.getMessage();
                _log.error("Patch Management Failed to uninstall patch " +
                        _currentPatch + "; terminating patch uninstallation", pme);
                _failed = true;
            }
            catch(Exception e)
            {
                _errmsg = e.getMessage();
                _log.error("Error uninstalling " + _currentPatch +
                        "; terminating patch uninstallation", e);
                _failed = true;
            }
        }

        private void uninstall(PatchManager mgr, PatchInfo info,
                UninstallInfo uninstaller) throws PatchManagementException
        {
            // A false result is not fatal: the id is recorded as failed, the record keeps its
            // links and the loop moves on, whereas a PatchManagementException ends the run.
            if (mgr.uninstall(info.getInstallDir(), new String[] {info.getId()}))
            {
                _log.debug("Patch " + info.getId() + " uninstallation successful!");
                uninstaller.removePatch(info);
            }
            else
            {
                _log.error(mgr.getLastError());
                _failedPatches.add(info.getId());
            }
        }

        /**
         * Saves the record first so removals made before the stop reach disk; a save failure is
         * only logged and the stop still goes ahead.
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
