/*
 * Runs install and uninstall tasks against the fixture's homes. It checks the cache, the installed
 * jars under mwHome/server and the uninstall record left behind, along with pause, stop, per-patch
 * failures and retries. A patch manager stub is used where a test needs a stop request in the
 * middle of a patch, or an uninstall that throws a given number of times.
 */
package com.bea.cie.paf.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.cie.paf.attach.PatchManagementException;
import com.bea.cie.paf.attach.PatchManager;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;

public class TaskTest
{
    @Rule
    public PafFixture fx = new PafFixture();

    private PatchManager manager(final AbstractTask task, final int illegalStates)
    {
        return new PatchManager(new File(fx.mwHome, PatchDefinitionHelper.BSU_DIR))
        {
            private int _calls;

            public boolean install(String dir, String[] ids) throws PatchManagementException
            {
                // Asks to stop while this patch is being installed, so the patch still completes
                // and the worker stops before the next one.
                task.stop();
                return super.install(dir, ids);
            }

            public boolean uninstall(String dir, String[] ids) throws PatchManagementException
            {
                // _calls counts every uninstall on this manager, so with illegalStates 1 only the
                // first call throws.
                if (_calls++ < illegalStates)
                {
                    throw new IllegalStateException("patch subsystem busy");
                }
                return super.uninstall(dir, ids);
            }
        };
    }

    @Test
    public void runInstallCachesAndInstallsThePatchesAndRecordsThem() throws Exception
    {
        InstallPatches task = fx.planInstall("core", "web");
        task.run();

        assertFalse(task.getErrorMessage(), task.isFailed());
        // ascending order: P2 (1), then P1 (2)
        assertEquals("P1", task.getCurrentPatch());
        assertEquals(2, task.getCurrent());
        for (String id : new String[] {"P1", "P2"})
        {
            assertTrue(fx.cached(id + ".jar").exists());
            assertTrue(fx.installed("server", id).exists());
        }
        assertTrue(fx.cached(PatchDefinitionHelper.PATCH_CATALOG).exists());
        // Components and patches are recorded in install order, not definition order.
        assertEquals("core[P2, P1] web[P2] patches[P2, P1]", fx.recorded());
    }

    @Test
    public void runUninstallRemovesThePatchesInReverseOrder() throws Exception
    {
        fx.planInstall("core", "web").run();
        String before = fx.recorded();

        UninstallPatches task = fx.planUninstall("core", "web");
        task.run();

        assertFalse(task.getErrorMessage(), task.isFailed());
        // Uninstall goes in reverse, P1 then P2, so P2 is the last patch worked on.
        assertEquals("P2", task.getCurrentPatch());
        assertFalse(fx.installed("server", "P1").exists());
        assertFalse(fx.installed("server", "P2").exists());
        assertEquals("patches[]", fx.recorded());
        // The record from before the uninstall is kept as patch.xml.bak.
        assertEquals(before, PafFixture.recorded(new File(fx.mwHome, "utils/uninstall/patch.xml.bak")));
    }

    @Test
    public void aPausedRunWaitsUntilResumed() throws Exception
    {
        InstallPatches task = fx.planInstall("core", "web");
        task.pause();
        Thread thread = new Thread(task);
        thread.start();
        // WAITING means the worker is blocked in its pause wait before the first patch.
        while (thread.getState() != Thread.State.WAITING)
        {
            Thread.sleep(10);
        }
        assertEquals(0, task.getCurrent());
        assertFalse(fx.installed("server", "P2").exists());

        task.resume();
        // join waits up to 10 seconds for the remaining patches.
        thread.join(10000);
        assertEquals(2, task.getCurrent());
        assertTrue(fx.installed("server", "P1").exists());
    }

    @Test
    public void aStoppedRunEndsEarlyAndSavesWhatItDid() throws Exception
    {
        InstallPatches task = fx.planInstall("core", "web");
        // doWork is called directly, which skips run's sort, so this first entry is in planning
        // order and is the only one installed.
        PatchInfo first = task._patchList.get(0);

        // the manager asks the task to stop while it installs the first patch
        task.getPatchWorker().doWork(manager(task, 0), task._patchList);

        assertEquals(1, task.getCurrent());
        assertTrue(fx.installed("server", first.getId()).exists());
        // Exactly one jar shows that the stop request took effect before the second patch.
        assertEquals(1, new File(fx.mwHome, "server/patch_jars").list().length);
        assertTrue(fx.recorded().endsWith(" patches[" + first.getId() + "]"));
    }

    @Test
    public void aPatchThatCannotBeRemovedIsListedAsFailedAndTheRunGoesOn() throws Exception
    {
        fx.planInstall("core", "web").run();
        // With P1's jar gone its uninstall fails for that patch alone, so P1 is listed as failed
        // and the run continues.
        fx.installed("server", "P1").delete();

        UninstallPatches task = fx.planUninstall("core", "web");
        task.run();

        assertFalse(task.isFailed());
        assertEquals(Collections.singletonList("P1"), task.getFailedPatches());
        assertFalse(fx.installed("server", "P2").exists());
        assertEquals("patches[P1]", fx.recorded());
    }

    @Test
    public void anIllegalStateIsRetriedOncePerRun() throws Exception
    {
        fx.planInstall("core", "web").run();
        UninstallPatches task = fx.planUninstall("core", "web");
        // One throw is retried, and the run still finishes both patches.
        task.getPatchWorker().doWork(manager(task, 1), task._patchList);
        assertFalse(task.isFailed());
        assertEquals(2, task.getCurrent());

        // Reinstalled because the first run removed everything.
        fx.planInstall("core", "web").run();
        task = fx.planUninstall("core", "web");
        task.getPatchWorker().doWork(manager(task, 2), task._patchList);
        assertTrue(task.isFailed());
        assertEquals("patch subsystem busy", task.getErrorMessage());
        // A second throw ends the run as a whole failure, so no single patch is listed.
        assertEquals(Collections.emptyList(), task.getFailedPatches());
    }
}
