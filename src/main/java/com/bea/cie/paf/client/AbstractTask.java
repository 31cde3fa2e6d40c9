package com.bea.cie.paf.client;

import com.bea.cie.paf.attach.PatchManagementException;
import com.bea.cie.paf.attach.PatchManager;
import com.bea.cie.paf.attach.PatchManagerFactory;
import com.bea.plateng.common.util.logging.Log;
import com.bea.plateng.common.util.logging.LogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A planned patch task.  Run it, on a thread of its own if the caller
 * wants to pause, resume or stop it while it works.
 */
public abstract class AbstractTask implements Runnable
{
    protected Log _log = LogFactory.getLog(getClass());
    protected String _mwHome;
    protected List<PatchInfo> _patchList;
    /**
     * These fields are set by pause, resume and stop callers and read by getter callers on other
     * threads while run works.
     */
    protected volatile boolean _paused;
    protected volatile boolean _stopped;
    protected volatile String _currentPatch;
    protected volatile int _current;
    protected volatile String _errmsg;
    protected volatile boolean _failed;
    /**
     * Synchronized because the worker adds to it while other threads may copy it through
     * getFailedPatches.
     */
    protected List<String> _failedPatches = Collections.synchronizedList(new ArrayList<String>());

    public AbstractTask(String mwHome, List<PatchInfo> patchList)
    {
        _mwHome = mwHome;
        _patchList = patchList;
    }

    /**
     * @return the order in which the patches are worked on
     */
    public abstract Comparator<PatchInfo> compareOrder();

    /**
     * run calls this once per run and ends the run through the worker it gets.
     */
    public abstract PatchWorker getPatchWorker();

    /**
     * Works through the patches in the order of compareOrder.  Every run
     * ends through the worker's stop(), once.
     */
    public void run()
    {
        PatchWorker worker = getPatchWorker();
        try
        {
            // Sorts in place, so _patchList keeps the work order after the run.
            Collections.sort(_patchList, compareOrder());
            // A PatchManagementException here or out of doWork fails the whole run and leaves its
            // message in _errmsg.
            PatchManager mgr = PatchManagerFactory.getFactory(
                    new File(_mwHome, "modules")).getPatchManager();
            worker.doWork(mgr, _patchList);
        }
        catch(PatchManagementException pme)
        {
            _errmsg = pme.getMessage();
            _log.error("Unable to load patch subsystem", pme);
            _failed = true;
        }
        // The worker may already have ended itself on a stop request; this keeps stop, and what a
        // subclass does in it, to once per run.
        if (!worker._ended)
        {
            worker.stop();
        }
    }

    /**
     * Only sets the flag; the worker waits at its next check, between patches.
     */
    public void pause()
    {
        _paused = true;
    }

    /**
     * notifyAll needs the monitor that PatchWorker.pause waits on, hence synchronized.
     */
    public synchronized void resume()
    {
        _paused = false;
        notifyAll();
    }

    /**
     * Asks the running task to stop before its next patch.
     */
    public synchronized void stop()
    {
        _stopped = true;
        // Also wakes a paused worker, so a stop works during a pause.
        notifyAll();
    }

    public boolean isFailed()
    {
        return _failed;
    }

    public String getErrorMessage()
    {
        return _errmsg;
    }

    /**
     * @return the ids of the patches that the patch manager failed on
     */
    public List<String> getFailedPatches()
    {
        // A copy, so the caller can iterate while the worker keeps adding.
        return new ArrayList<String>(_failedPatches);
    }

    public String getCurrentPatch()
    {
        return _currentPatch;
    }

    /**
     * @return how many patches are done
     */
    public int getCurrent()
    {
        return _current;
    }

    public int getTotal()
    {
        return _patchList.size();
    }

    /**
     * Does the work of a task on its sorted patch list.
     */
    public abstract class PatchWorker
    {
        /**
         * Read by AbstractTask.run to tell whether doWork already ended the run.
         */
        private boolean _ended;

        public abstract void doWork(PatchManager mgr, List<PatchInfo> patchList);

        /**
         * Waits while the task is paused, until it is resumed or stopped.
         */
        protected void pause()
        {
            synchronized (AbstractTask.this)
            {
                // Re-checked after every wake, since notifyAll wakes for both resume and stop and
                // wait may wake spuriously.
                while (_paused && !_stopped)
                {
                    try
                    {
                        AbstractTask.this.wait();
                    }
                    catch(InterruptedException ie)
                    {
                        // Returns as if resumed, keeping the interrupt flag set for the caller.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }

        /**
         * Ends the run.
         */
        protected void stop()
        {
            _ended = true;
        }
    }
}
