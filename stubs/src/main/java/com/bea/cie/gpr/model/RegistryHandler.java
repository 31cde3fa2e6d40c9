// Stand-in for the product registry's handler: reads <home>/registry.xml, a plain format of this
// stand-in's own:
//   <registry><product id="..." version="..." dir="..."/>...</registry>
// where a relative dir is taken under the home.
package com.bea.cie.gpr.model;

import com.bea.cie.gpr.model.dao.reg.Product;
import com.bea.cie.gpr.model.dao.reg.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RegistryHandler
{
    private final Registry _registry;

    RegistryHandler(File home) throws RegistryException
    {
        File file = new File(home, "registry.xml");
        NodeList nodes;
        try
        {
            nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                    .getDocumentElement().getElementsByTagName("product");
        }
        catch (Exception e)
        {
            throw new RegistryException("Unable to read " + file, e);
        }
        List<Product> products = new ArrayList<Product>();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Element e = (Element) nodes.item(i);
            File dir = new File(e.getAttribute("dir"));
            if (!dir.isAbsolute())
            {
                dir = new File(home, e.getAttribute("dir"));
            }
            products.add(new Product(e.getAttribute("id"), e.getAttribute("version"),
                    dir.getAbsolutePath()));
        }
        _registry = new Registry(products);
    }

    public Registry getRegistry()
    {
        return _registry;
    }
}
