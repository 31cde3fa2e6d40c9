// Stand-in for the patch subsystem's catalog reader.  It reads dir/patch-catalog.xml:
//   <patchCatalog xmlns="(the namespace in PatchDefinitionHelper.CATALOG_XPATH)">
//     <version>N</version>
//     <patch id="..." product="..." version="..."/>...
//   </patchCatalog>
// stored XORed with 'U', or plain when the system property PLAINTEXT_PROPERTY is true.
// Elements are read by their local names.
package com.bea.cie.paf.attach;

import com.bea.plateng.common.util.io.XorInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CatalogHelper
{
    public static final String PLAINTEXT_PROPERTY =
            "com.bea.plateng.patch.dao.cat.PatchCatalogHelper.plaintext";
    private static final CatalogHelper HELPER = new CatalogHelper();

    public static CatalogHelper getHelper()
    {
        return HELPER;
    }

    /**
     * @return "&lt;id&gt;.product" and "&lt;id&gt;.version" for each of the ids that
     *         the catalog knows
     * @throws PatchManagementException when the catalog is missing or unparsable
     */
    public Map<String, String> getPatchProductData(List<String> patchIds, File dir)
        throws PatchManagementException
    {
        File file = new File(dir, "patch-catalog.xml");
        Element root;
        try (InputStream in = Boolean.getBoolean(PLAINTEXT_PROPERTY)
                ? new FileInputStream(file)
                : new XorInputStream(new FileInputStream(file), (byte) 'U'))
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        }
        catch (Exception e)
        {
            throw new PatchManagementException("Unable to read patch catalog " + file, e);
        }

        Map<String, String> data = new HashMap<String, String>();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && "patch".equals(n.getLocalName()))
            {
                Element patch = (Element) n;
                String id = patch.getAttribute("id");
                if (patchIds.contains(id))
                {
                    data.put(id + ".product", patch.getAttribute("product"));
                    data.put(id + ".version", patch.getAttribute("version"));
                }
            }
        }
        return data;
    }
}
