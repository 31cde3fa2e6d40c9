/*
 * Before each test, builds on disk a middleware home and a ship home that the planner and the
 * tasks read. It also offers helpers to plan tasks against them and to inspect what installs and
 * uninstalls leave behind. The registry maps WebServer to dir server and Portal to dir portal, so
 * installed patches land under mwHome/server or mwHome/portal. The ship home catalog is stored
 * XORed, and the definition's orders put P2 before P1, P3 and P4. The byte-building helpers are
 * static so tests can rewrite single files after before() has run.
 */
package com.bea.cie.paf.client;

import com.bea.cie.paf.client.xml.ComponentType;
import com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument;
import com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType;
import com.bea.cie.paf.client.xml.PatchType;
import com.bea.cie.paf.client.xml.RequiredPatchType;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.rules.TemporaryFolder;

/**
 * A middleware home with two installed products and a ship home patch
 * directory: components core (P1, P2, P3), web (P2) and other (P4); P3
 * patches a product that is not installed, PS is a patch set of P4 and
 * the nested set PS2, which holds P5.  Built in a temporary folder for
 * each test.
 */
class PafFixture extends TemporaryFolder
{
    File mwHome;
    File shipHome;
    File definition;

    protected void before() throws Throwable
    {
        // Creates the temporary root that getRoot() returns, so it has to come first.
        super.before();
        File root = getRoot();
        mwHome = new File(root, "mw");
        shipHome = new File(root, "ship");
        definition = new File(shipHome, "patch-client.xml");
        write(new File(mwHome, "registry.xml"), "<registry>"
                + "<product id='WebServer' version='10.3' dir='server'/>"
                + "<product id='Portal' version='10.3' dir='portal'/></registry>");
        // Catalog version 2 lets tests place older or newer catalogs beside it; P3's product
        // Retired is absent from the registry, so planning drops P3.
        write(new File(shipHome, PatchDefinitionHelper.PATCH_CATALOG), xor(catalog(2,
                "P1", "WebServer", "P2", "WebServer", "P3", "Retired", "P4", "Portal",
                "P5", "Portal", "PS", "Portal", "PS2", "Portal")));
        for (String id : new String[] {"P1", "P2", "P3", "P4", "P5"})
        {
            // Plain patches carry an empty descriptor that names no constituents.
            jar(id, descriptor());
        }
        // PS names P4 and the nested set PS2, so copying PS has to reach P5 through PS2.
        jar("PS", descriptor("P4", "PS2"));
        jar("PS2", descriptor("P5"));

        PatchAttachmentClientDefinitionDocument doc =
                PatchAttachmentClientDefinitionDocument.Factory.newInstance();
        PatchAttachmentClientDefinitionType pd = doc.addNewPatchAttachmentClientDefinition();
        component(pd, "core", "P1", "P2", "P3");
        component(pd, "web", "P2");
        component(pd, "other", "P4");
        String[] ids = {"P1", "P2", "P3", "P4"};
        // Install order comes from these numbers, not from the order of the listing: P2 (1)
        // precedes P1 (2).
        int[] orders = {2, 1, 3, 4};
        for (int i = 0; i < ids.length; i++)
        {
            PatchType patch = pd.addNewPatch();
            patch.setName(ids[i]);
            patch.setOrder(orders[i]);
        }
        doc.save(definition);
    }

    static List<ComponentInfo> components(String... names)
    {
        List<ComponentInfo> list = new ArrayList<ComponentInfo>();
        for (String name : names)
        {
            // Version 1.0 matches the version the definition gives each component, and
            // ComponentInfo equality needs both the name and the version to match.
            list.add(new ComponentInfo(name, "1.0"));
        }
        return list;
    }

    InstallPatches planInstall(String... names) throws PafClientException
    {
        return PatchDefinitionHelper.getInstallPatches(shipHome.getPath(), mwHome.getPath(),
                components(names), definition.getPath());
    }

    UninstallPatches planUninstall(String... names) throws PafClientException
    {
        return PatchDefinitionHelper.getUninstallPatches(mwHome.getPath(), components(names));
    }

    File installed(String product, String id)
    {
        // product is the registry's dir (server or portal), not the product id.
        return new File(mwHome, product + "/patch_jars/" + id + ".jar");
    }

    File cached(String name)
    {
        // With an empty name this is the cache directory itself, which PatchCacheTest lists.
        return new File(mwHome, PatchDefinitionHelper.DEFAULT_CACHE_DIR + "/" + name);
    }

    /**
     * @return what a patch.xml records, as "component[patch ids] ... patches[ids]"
     */
    static String recorded(File patchXml) throws Exception
    {
        PatchAttachmentClientDefinitionType pd = PatchAttachmentClientDefinitionDocument.Factory
                .parse(patchXml).getPatchAttachmentClientDefinition();
        StringBuilder sb = new StringBuilder();
        for (ComponentType component : pd.getComponentArray())
        {
            List<String> ids = new ArrayList<String>();
            for (RequiredPatchType req : component.getReqPatchArray())
            {
                ids.add(req.getPatchid());
            }
            // Each component ends with a space, so a definition with no components yields only
            // "patches[...]", for example "patches[]" after a full uninstall.
            sb.append(component.getName() + ids + " ");
        }
        List<String> ids = new ArrayList<String>();
        for (PatchType patch : pd.getPatchArray())
        {
            ids.add(patch.getName());
        }
        return sb.append("patches" + ids).toString();
    }

    String recorded() throws Exception
    {
        return recorded(new File(mwHome, "utils/uninstall/patch.xml"));
    }

    /** The plain catalog: pairs of patch id and product, each at version 10.3. */
    static byte[] catalog(int version, String... idProduct)
    {
        // Takes the text between the first two apostrophes of the XPath, so the root element
        // carries the namespace the helper queries.
        String ns = PatchDefinitionHelper.CATALOG_XPATH.split("'")[1];
        StringBuilder sb = new StringBuilder("<patchCatalog xmlns='" + ns + "'><version>"
                + version + "</version>");
        // idProduct must have an even length; with an odd count the last id reads past the end of
        // the array.
        for (int i = 0; i < idProduct.length; i += 2)
        {
            sb.append("<patch id='" + idProduct[i] + "' product='" + idProduct[i + 1]
                    + "' version='10.3'/>");
        }
        return sb.append("</patchCatalog>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The catalog's storage format: every byte XORed with 'U'. */
    static byte[] xor(byte[] plain)
    {
        // Cloned so the caller's plain bytes stay unchanged; XOR with the same key twice gives
        // back the plain bytes.
        byte[] out = plain.clone();
        for (int i = 0; i < out.length; i++)
        {
            out[i] ^= 'U';
        }
        return out;
    }

    static byte[] descriptor(String... members)
    {
        StringBuilder sb = new StringBuilder("<patch-descriptor>");
        for (String id : members)
        {
            sb.append("<patchId>" + id + "</patchId>");
        }
        return sb.append("</patch-descriptor>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Writes id.jar holding patch-descriptor.xml and, if given, a patch-catalog.xml. */
    void jar(String id, byte[] descriptor, byte[]... catalog) throws Exception
    {
        try (JarOutputStream out = new JarOutputStream(
                new FileOutputStream(new File(shipHome, id + ".jar"))))
        {
            out.putNextEntry(new ZipEntry("patch-descriptor.xml"));
            out.write(descriptor);
            // Only the first catalog is used; calling again for the same id overwrites the jar,
            // which tests use to swap in other descriptors.
            if (catalog.length > 0)
            {
                out.putNextEntry(new ZipEntry(PatchDefinitionHelper.PATCH_CATALOG));
                out.write(catalog[0]);
            }
        }
    }

    static void write(File file, Object content) throws Exception
    {
        // Creates any missing parent directories; byte arrays are written as they are, anything
        // else as its toString in UTF-8.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content instanceof byte[] ? (byte[]) content
                : content.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String read(File file) throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void component(PatchAttachmentClientDefinitionType pd, String name,
            String... patchIds)
    {
        ComponentType component = pd.addNewComponent();
        component.setName(name);
        // Same version as components() uses, so the requiring components of a plan compare equal
        // to the lists the tests build.
        component.setVersion("1.0");
        for (String id : patchIds)
        {
            component.addNewReqPatch().setPatchid(id);
        }
    }
}
