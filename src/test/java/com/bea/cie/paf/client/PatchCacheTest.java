/*
 * Checks how the patch cache in the middleware home is filled. Metadata files replace cached ones
 * only when the ship home's copies carry a higher version. Copying a patch set pulls in every
 * constituent jar, down through nested sets, and fails on a missing one. The cache directory
 * follows a per-home user preference when one is set.
 */
package com.bea.cie.paf.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.prefs.Preferences;

import org.junit.Rule;
import org.junit.Test;

public class PatchCacheTest
{
    @Rule
    public PafFixture fx = new PafFixture();

    private static String prodInfo(int version)
    {
        // The namespace is the text between the first two apostrophes of the XPath, as in
        // PafFixture.catalog.
        String ns = PatchDefinitionHelper.PRODINFO_XPATH.split("'")[1];
        return "<productInfo xmlns='" + ns + "'><version>" + version + "</version></productInfo>";
    }

    @Test
    public void refreshCopiesOnlyNewerMetadataAndTheJarsOfNestedPatchSets() throws Exception
    {
        // cached: catalog 1 (older than the ship home's 2) and prod-info 5 (newer than 3)
        PafFixture.write(fx.cached(PatchDefinitionHelper.PATCH_CATALOG),
                PafFixture.xor(PafFixture.catalog(1)));
        PafFixture.write(fx.cached(PatchDefinitionHelper.PRODINFO), prodInfo(5));
        PafFixture.write(new File(fx.shipHome, PatchDefinitionHelper.PRODINFO), prodInfo(3));

        PatchDefinitionHelper.copyPatchMetaData(fx.shipHome.getPath(), fx.mwHome.getPath());
        PatchDefinitionHelper.copyPatches(fx.shipHome.getPath(), fx.mwHome.getPath(), "PS");

        // Cached catalog 1 was older, so the ship home's version 2 bytes replaced it as they are,
        // still XORed.
        assertArrayEquals(
                Files.readAllBytes(new File(fx.shipHome, PatchDefinitionHelper.PATCH_CATALOG).toPath()),
                Files.readAllBytes(fx.cached(PatchDefinitionHelper.PATCH_CATALOG).toPath()));
        assertEquals(prodInfo(5), PafFixture.read(fx.cached(PatchDefinitionHelper.PRODINFO)));
        // Only PS and what it reaches were cached: P4 and PS2 directly, and P5 through PS2; P1 to
        // P3 were not.
        String[] jars = fx.cached("").list();
        Arrays.sort(jars);
        assertEquals(Arrays.asList("P4.jar", "P5.jar", "PS.jar", "PS2.jar",
                PatchDefinitionHelper.PATCH_CATALOG, PatchDefinitionHelper.PRODINFO), Arrays.asList(jars));
    }

    @Test
    public void aPatchSetNamingAMissingConstituentJarFails() throws Exception
    {
        // P8 has no jar in the ship home.
        fx.jar("PS", PafFixture.descriptor("P4", "P8"));
        try
        {
            PatchDefinitionHelper.copyPatches(fx.shipHome.getPath(), fx.mwHome.getPath(), "PS");
            fail();
        }
        catch (InstallArtifactHelper.InstallArtifactHelperException e)
        {
            assertTrue(e.getMessage().startsWith("Constituent patch jar"));
        }
    }

    @Test
    public void theCacheDirIsTheUserPreferenceWhenOneIsSet() throws Exception
    {
        String mwHome = fx.mwHome.getPath();
        assertEquals(mwHome + PatchDefinitionHelper.DEFAULT_CACHE_DIR,
                PatchDefinitionHelper.getPatchCacheDir(mwHome));

        // The node name is the BSU_DIR path with each '/' changed to '?', since a slash would
        // split it into nested preference nodes.
        Preferences prefs = Preferences.userRoot().node(PatchDefinitionHelper.PREFERENCE_NODE_BASE
                + new File(mwHome, PatchDefinitionHelper.BSU_DIR).getAbsolutePath().replace('/', '?'));
        prefs.put(PatchDefinitionHelper.CACHE_DIR_PREFERENCE_KEY, "/elsewhere/cache");
        try
        {
            assertEquals("/elsewhere/cache", PatchDefinitionHelper.getPatchCacheDir(mwHome));
        }
        finally
        {
            // Removed in finally because user preferences persist beyond the test.
            prefs.removeNode();
        }
    }
}
