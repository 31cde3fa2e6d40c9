/*
 * Binds a schema complex type to an XMLBeans store node and exposes its one unqualified attribute,
 * patchid, either as a String or as an XmlString. Each accessor locks monitor(), checks the object
 * is still attached, and finds the attribute in the store by its QName, adding it on the first
 * write.
 */
package com.bea.cie.paf.client.xml.impl;

import com.bea.cie.paf.client.xml.RequiredPatchType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RequiredPatchType.
 *
 * This is a complex type.
 */
public class RequiredPatchTypeImpl extends XmlComplexContentImpl implements RequiredPatchType {

    public RequiredPatchTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The empty namespace URI means only an unqualified patchid attribute is matched.
     */
    private static final QName PATCHID$0 = new QName("", "patchid");

    /**
     * Gets the "patchid" attribute
     */
    public String getPatchid() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PATCHID$0);
            // An absent patchid gives null; with no isSet or unset method here, a null result or a
            // null xgetPatchid() is the way to detect absence.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "patchid" attribute
     */
    public XmlString xgetPatchid() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(PATCHID$0);
            return target;
        }
    }

    /**
     * Sets the "patchid" attribute
     */
    public void setPatchid(String patchidArg) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps a single patchid attribute, so repeated calls replace the value
            // rather than duplicate it.
            target = (SimpleValue) get_store().find_attribute_user(PATCHID$0);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(PATCHID$0);
            }
            target.setStringValue(patchidArg);
        }
    }

    /**
     * Sets (as xml) the "patchid" attribute
     */
    public void xsetPatchid(XmlString patchidArg) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(PATCHID$0);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(PATCHID$0);
            }
            // The given XmlString's value is copied into the attribute; the argument object is not
            // attached to the document.
            target.set(patchidArg);
        }
    }
}
