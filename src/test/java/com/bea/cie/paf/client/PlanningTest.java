/*
 * Checks how PatchDefinitionHelper turns target components into a patch plan. It covers which
 * patches are chosen from the definition, catalog and registry, and which ones an uninstall keeps.
 * It also covers which bad arguments, files, catalogs or registries are rejected, and with which
 * message. Plans are inspected through the task's patch list, keyed by id.
 */
package com.bea.cie.paf.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;

public class PlanningTest
{
    @Rule
    public PafFixture fx = new PafFixture();

    private static Map<String, PatchInfo> byId(AbstractTask task)
    {
        Map<String, PatchInfo> map = new HashMap<String, PatchInfo>();
        // Reads the protected list directly, which works because the test shares the package; a
        // duplicate id would keep only the last entry.
        for (PatchInfo patch : task._patchList)
        {
            map.put(patch.getId(), patch);
        }
        return map;
    }

    @Test
    public void planInstallPicksTheTargetedComponentsPatchesForInstalledProducts() throws Exception
    {
        Map<String, PatchInfo> plan = byId(fx.planInstall("core", "web"));

        // P3 patches a product that is not installed; P4 is required only by "other".
        assertEquals(2, plan.size());
        // The product and version come from the catalog, the install dir from the registry's dir
        // for WebServer, and order 1 from the definition.
        PatchInfo p2 = plan.get("P2");
        assertEquals("WebServer", p2.getProduct());
        assertEquals("10.3", p2.getVersion());
        assertEquals(new File(fx.mwHome, "server").getAbsolutePath(), p2.getInstallDir());
        assertEquals(1, p2.getOrder());
        // Listed in target order; P1 is required by core alone.
        assertEquals(PafFixture.components("core", "web"), p2.getRequiringComponents());
        assertEquals(PafFixture.components("core"), plan.get("P1").getRequiringComponents());
    }

    @Test
    public void planUninstallKeepsAPatchSharedWithAComponentThatStays() throws Exception
    {
        fx.planInstall("core", "web").run();

        // P2 is shared with web, which is not being removed, so only P1 is planned.
        UninstallPatches task = fx.planUninstall("core");

        assertEquals(byId(task).keySet(), Collections.singleton("P1"));
        task.run();
        assertTrue(fx.installed("server", "P2").exists());
        // The record now holds only the component that stays and its patch.
        assertEquals("web[P2] patches[P2]", fx.recorded());
    }

    private void assertRejected(String message, List<ComponentInfo> targets, String xml, String ship)
    {
        try
        {
            PatchDefinitionHelper.getPatches(targets, null, xml, ship);
            fail("accepted: " + message);
        }
        catch (PafClientException e)
        {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void getPatchesRejectsBadArgumentsAndADefinitionThatBreaksTheSchema() throws Exception
    {
        String xml = fx.definition.getPath();
        String ship = fx.shipHome.getPath();
        List<ComponentInfo> targets = PafFixture.components("core");
        // Each case breaks one input and keeps the others valid; an empty string counts as an
        // invalid ship home, and a missing file surfaces as an I/O error, not as an invalid file.
        assertRejected("Invalid Component target list", null, xml, ship);
        assertRejected("ship home is invalid", targets, xml, "");
        assertRejected("Patch descriptor file is invalid", targets, null, ship);
        assertRejected("I/O error reading Patch descriptors", targets, xml + ".missing", ship);

        PatchAttachmentClientDefinitionDocument doc =
                PatchAttachmentClientDefinitionDocument.Factory.newInstance();
        // A component with a name but no version is expected to fail schema validation.
        doc.addNewPatchAttachmentClientDefinition().addNewComponent().setName("no-version");
        File invalid = fx.newFile("invalid.xml");
        doc.save(invalid);
        assertRejected("Invalid Patch descriptors file", targets, invalid.getPath(), ship);
    }

    @Test
    public void aPatchIdThatNoCatalogKnowsFailsThePlan() throws Exception
    {
        // The catalog now knows only P1, so core's P2 and P3 cannot be placed.
        PafFixture.write(new File(fx.shipHome, PatchDefinitionHelper.PATCH_CATALOG),
                PafFixture.xor(PafFixture.catalog(2, "P1", "WebServer")));
        try
        {
            fx.planInstall("core");
            fail();
        }
        catch (PafClientException e)
        {
            assertTrue(e.getMessage().contains("could not be found in catalog"));
        }
    }

    @Test
    public void aCatalogInsideAPatchJarIsPreferredWhenItKnowsThePatch() throws Exception
    {
        // P1's own catalog moves it to Portal; P2's knows only another patch and is passed over.
        fx.jar("P1", PafFixture.descriptor(), PafFixture.catalog(1, "P1", "Portal"));
        // The in-jar catalogs are written without the XOR that the ship home's catalog gets.
        fx.jar("P2", PafFixture.descriptor(), PafFixture.catalog(1, "P9", "Portal"));

        Map<String, PatchInfo> plan = byId(fx.planInstall("core"));

        assertEquals("Portal", plan.get("P1").getProduct());
        assertEquals("WebServer", plan.get("P2").getProduct());
        // After planning, the plaintext property is expected to be left at false.
        assertEquals("false",
                System.getProperty("com.bea.plateng.patch.dao.cat.PatchCatalogHelper.plaintext"));
    }

    @Test
    public void aMiddlewareHomeWithoutARegistryIsRejected() throws Exception
    {
        File registry = new File(fx.mwHome, "registry.xml");
        registry.delete();
        try
        {
            fx.planInstall("core");
            fail();
        }
        catch (PafClientException e)
        {
            assertEquals("mwhome directory does not contain a valid registry", e.getMessage());
        }

        // registry.dat is accepted by the check, but the registry cannot be read from it.
        PafFixture.write(new File(fx.mwHome, "registry.dat"), "");
        try
        {
            fx.planUninstall("core");
            fail();
        }
        catch (PafClientException e)
        {
            assertEquals("Unable to read registry", e.getMessage());
        }
    }
}
