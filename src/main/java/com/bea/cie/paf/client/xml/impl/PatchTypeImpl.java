/*
 * Binds a schema complex type to an XMLBeans store node and exposes its four unqualified
 * attributes, name, order, product and version, as Java properties. Every accessor takes the lock
 * from monitor(), calls check_orphaned(), then looks the attribute up in get_store() by its QName.
 * The plain getters convert the found value to a String or int, while the x-prefixed getters
 * return the typed XmlString or XmlInt object found in the store. Setters add the attribute the
 * first time it is written, and product and version can also be tested for and removed.
 */
package com.bea.cie.paf.client.xml.impl;

import com.bea.cie.paf.client.xml.PatchType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PatchType.
 *
 * This is a complex type.
 */
public class PatchTypeImpl extends XmlComplexContentImpl implements PatchType {

    /**
     * sType is the schema type this instance represents; it goes straight to
     * XmlComplexContentImpl, which owns the backing store used by every accessor.
     */
    public PatchTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each QName has an empty namespace URI, so only unqualified attributes with these local names
     * match, and a namespaced attribute with the same local name is ignored.
     */
    private static final QName NAME$0 = new QName("", "name");
    private static final QName ORDER$2 = new QName("", "order");
    private static final QName PRODUCT$4 = new QName("", "product");
    private static final QName VERSION$6 = new QName("", "version");

    /**
     * Gets the "name" attribute
     */
    public String getName() {
        // Holding monitor() keeps the find and read steps from interleaving with another thread's
        // change to the same document, and check_orphaned() stops use of an object that is no
        // longer attached to it.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME$0);
            // An absent attribute yields null rather than an exception, so callers must check for
            // null before using the name.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns null when the attribute is absent, so xgetName() != null is how to test for
            // a name, since this class has no isSetName().
            target = (XmlString) get_store().find_attribute_user(NAME$0);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME$0);
            // Looking the attribute up before adding it makes a second call overwrite the existing
            // value instead of adding the attribute twice.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(NAME$0);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(NAME$0);
            }
            // set() copies the value of the given XmlString into the store's attribute, so the
            // argument object itself does not become part of the document.
            target.set(name);
        }
    }

    /**
     * Gets the "order" attribute
     */
    public int getOrder() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ORDER$2);
            // An absent order attribute gives 0, exactly as order="0" does; xgetOrder() returns
            // null only in the absent case, so use it to tell the two apart.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "order" attribute
     */
    public XmlInt xgetOrder() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(ORDER$2);
            return target;
        }
    }

    /**
     * Sets the "order" attribute
     */
    public void setOrder(int order) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ORDER$2);
            if (target == null) {
                // Created on first write, after which getOrder() returns the stored number, for
                // example setOrder(3) followed by getOrder() gives 3.
                target = (SimpleValue) get_store().add_attribute_user(ORDER$2);
            }
            target.setIntValue(order);
        }
    }

    /**
     * Sets (as xml) the "order" attribute
     */
    public void xsetOrder(XmlInt order) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(ORDER$2);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(ORDER$2);
            }
            // Copies the value and type of the given XmlInt into the attribute rather than
            // attaching the argument object.
            target.set(order);
        }
    }

    /**
     * Gets the "product" attribute
     */
    public String getProduct() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PRODUCT$4);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "product" attribute
     */
    public XmlString xgetProduct() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(PRODUCT$4);
            return target;
        }
    }

    /**
     * True if has "product" attribute
     */
    public boolean isSetProduct() {
        synchronized (monitor()) {
            check_orphaned();
            // Only tests for presence, with no conversion, so it is true even when product holds a
            // value that cannot be read as a string of the expected form.
            return get_store().find_attribute_user(PRODUCT$4) != null;
        }
    }

    /**
     * Sets the "product" attribute
     */
    public void setProduct(String product) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PRODUCT$4);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(PRODUCT$4);
            }
            target.setStringValue(product);
        }
    }

    /**
     * Sets (as xml) the "product" attribute
     */
    public void xsetProduct(XmlString product) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(PRODUCT$4);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(PRODUCT$4);
            }
            target.set(product);
        }
    }

    /**
     * Unsets the "product" attribute
     */
    public void unsetProduct() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call getProduct() and xgetProduct() return null and isSetProduct()
            // returns false until a setter adds the attribute again.
            get_store().remove_attribute(PRODUCT$4);
        }
    }

    /**
     * Gets the "version" attribute
     */
    public String getVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VERSION$6);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "version" attribute
     */
    public XmlString xgetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(VERSION$6);
            return target;
        }
    }

    /**
     * True if has "version" attribute
     */
    public boolean isSetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            // Same presence test as isSetProduct(), here for version.
            return get_store().find_attribute_user(VERSION$6) != null;
        }
    }

    /**
     * Sets the "version" attribute
     */
    public void setVersion(String version) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VERSION$6);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(VERSION$6);
            }
            target.setStringValue(version);
        }
    }

    /**
     * Sets (as xml) the "version" attribute
     */
    public void xsetVersion(XmlString version) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(VERSION$6);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(VERSION$6);
            }
            target.set(version);
        }
    }

    /**
     * Unsets the "version" attribute
     */
    public void unsetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getVersion() returns null and isSetVersion() is false.
            get_store().remove_attribute(VERSION$6);
        }
    }
}
