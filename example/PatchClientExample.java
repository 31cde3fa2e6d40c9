/*
 * Parses the command line into target components and asks PatchDefinitionHelper to plan either an
 * install from the ship home patch directory or an uninstall from the middleware home. It then
 * runs the planned task on the calling thread and reports the outcome. Exit status 2 means bad
 * usage; 1 means a patch or the whole run failed.
 */
import com.bea.cie.paf.client.AbstractTask;
import com.bea.cie.paf.client.ComponentInfo;
import com.bea.cie.paf.client.PatchDefinitionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The installer's part: plans and runs the install or the uninstall of
 * the patches that the target components need.
 *
 *   PatchClientExample MW_HOME SHIP_HOME_PATCH_DIR DEFINITION_FILE name:version...
 *   PatchClientExample uninstall MW_HOME name:version...
 */
public class PatchClientExample
{
    public static void main(String[] args) throws Exception
    {
        boolean uninstall = args.length > 0 && args[0].equals("uninstall");
        // Targets start after the three install arguments, or after "uninstall" and MW_HOME, and
        // at least one target must follow.
        int first = uninstall ? 2 : 3;
        if (args.length <= first)
        {
            System.err.println("usage: MW_HOME SHIP_HOME_PATCH_DIR DEFINITION_FILE name:version...");
            System.err.println("       uninstall MW_HOME name:version...");
            System.exit(2);
        }
        List<ComponentInfo> targets = new ArrayList<ComponentInfo>();
        for (int i = first; i < args.length; i++)
        {
            // Each target must hold a colon, and the limit of 2 keeps any further colons in the
            // version, so "core:1.0:b" gives name core and version "1.0:b".
            String[] nameVersion = args[i].split(":", 2);
            targets.add(new ComponentInfo(nameVersion[0], nameVersion[1]));
        }

        AbstractTask task = uninstall
                ? PatchDefinitionHelper.getUninstallPatches(args[1], targets)
                : PatchDefinitionHelper.getInstallPatches(args[1], args[0], targets, args[2]);
        if (task == null)
        {
            System.out.println("Nothing needs installing.");
            return;
        }
        task.run();

        List<String> failed = task.getFailedPatches();
        // getCurrent counts every patch attempted, failed ones included, so 2 attempted with 1
        // failed prints "1 of 2".
        System.out.println((uninstall ? "Uninstalled " : "Installed ")
                + (task.getCurrent() - failed.size()) + " of " + task.getTotal() + " patches");
        if (task.isFailed() || !failed.isEmpty())
        {
            System.out.println("Failed: " + failed + (task.isFailed() ? " " + task.getErrorMessage() : ""));
            System.exit(1);
        }
    }
}
