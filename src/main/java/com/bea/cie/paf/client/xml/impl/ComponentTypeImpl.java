/*
 * Implements the ComponentType accessors over an XmlBeans store: a repeating list of req-patch
 * child elements typed as RequiredPatchType, plus name and version attributes kept as strings.
 * Each method takes the store's monitor, checks that this object is still attached to its
 * document, and then reads or edits the store by one of the QName constants. No values are held in
 * fields of this class. Element accessors address children by zero-based position among req-patch
 * elements only; attribute getters return null when the attribute is absent, and setters create it
 * on first use.
 */
package com.bea.cie.paf.client.xml.impl;

/**
 * This is a complex type.
 */
public class ComponentTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.cie.paf.client.xml.ComponentType
{
    
    /**
     * The schema type is handed to the superclass unchanged; this class keeps no state of its own
     * beyond the static QNames.
     */
    public ComponentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element lookups match both namespace and local name, so a req-patch element in any other
     * namespace is not counted or returned.
     */
    private static final javax.xml.namespace.QName REQPATCH$0 = 
        new javax.xml.namespace.QName("http://www.oracle.com/ns/cie/PatchAttachmentClient", "req-patch");
    /**
     * Attribute QNames use the empty namespace, so they match unqualified name and version
     * attributes only.
     */
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName VERSION$4 = 
        new javax.xml.namespace.QName("", "version");
    
    
    /**
     * Gets array of all "req-patch" elements
     */
    public com.bea.cie.paf.client.xml.RequiredPatchType[] getReqPatchArray()
    {
        // Holding the store's monitor keeps a concurrent edit through the same store from changing
        // the children while they are gathered.
        synchronized (monitor())
        {
            // Fails if this object has been disconnected from its document, rather than reading a
            // store it no longer belongs to.
            check_orphaned();
            // Matches are gathered into a list first because their number is known only after the
            // search; with three req-patch children the list has 3 entries and the returned array
            // has length 3.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(REQPATCH$0, targetList);
            com.bea.cie.paf.client.xml.RequiredPatchType[] result = new com.bea.cie.paf.client.xml.RequiredPatchType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "req-patch" element
     */
    public com.bea.cie.paf.client.xml.RequiredPatchType getReqPatchArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.RequiredPatchType target = null;
            // find_element_user returns null when no element exists at that position; with three
            // children, index 3 ends up here and becomes IndexOutOfBoundsException.
            target = (com.bea.cie.paf.client.xml.RequiredPatchType)get_store().find_element_user(REQPATCH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "req-patch" element
     */
    public int sizeOfReqPatchArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only req-patch elements; attributes are not included.
            return get_store().count_elements(REQPATCH$0);
        }
    }
    
    /**
     * Sets array of all "req-patch" element
     */
    public void setReqPatchArray(com.bea.cie.paf.client.xml.RequiredPatchType[] reqPatchArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the req-patch children match the given array, so afterwards
            // their count equals the array's length.
            arraySetterHelper(reqPatchArray, REQPATCH$0);
        }
    }
    
    /**
     * Sets ith "req-patch" element
     */
    public void setReqPatchArray(int i, com.bea.cie.paf.client.xml.RequiredPatchType reqPatch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.RequiredPatchType target = null;
            // The element must already exist: this overload never grows the list and throws
            // IndexOutOfBoundsException for an index beyond the last child.
            target = (com.bea.cie.paf.client.xml.RequiredPatchType)get_store().find_element_user(REQPATCH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the existing element instead of replacing the
            // node, so references already held to that element see the new value.
            target.set(reqPatch);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "req-patch" element
     */
    public com.bea.cie.paf.client.xml.RequiredPatchType insertNewReqPatch(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.RequiredPatchType target = null;
            // Inserts before the current ith req-patch: with children [a, b], insertNewReqPatch(1)
            // gives [a, new, b], and the caller fills the returned empty element.
            target = (com.bea.cie.paf.client.xml.RequiredPatchType)get_store().insert_element_user(REQPATCH$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "req-patch" element
     */
    public com.bea.cie.paf.client.xml.RequiredPatchType addNewReqPatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.RequiredPatchType target = null;
            // Appends after the last req-patch; with two existing children the new one sits at
            // index 2.
            target = (com.bea.cie.paf.client.xml.RequiredPatchType)get_store().add_element_user(REQPATCH$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "req-patch" element
     */
    public void removeReqPatch(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later req-patch children shift down one place, so an index a caller held for them
            // now points one further along.
            get_store().remove_element(REQPATCH$0, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a SimpleValue only to get its text; a missing attribute gives null, not an
            // empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute node itself, or null when absent; changing the returned node
            // changes the attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created on the first set and reused afterwards, so callers need not
            // check for it first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
            }
            // Copies the XmlString's value into the attribute node rather than attaching the
            // caller's object.
            target.set(name);
        }
    }
    
    /**
     * Gets the "version" attribute
     */
    public java.lang.String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with name, a missing version attribute yields null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "version" attribute
     */
    public org.apache.xmlbeans.XmlString xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live attribute node, or null when no version attribute exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$4);
            return target;
        }
    }
    
    /**
     * Sets the "version" attribute
     */
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the version attribute on first use, then overwrites its text on later calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$4);
            }
            target.setStringValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "version" attribute
     */
    public void xsetVersion(org.apache.xmlbeans.XmlString version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same create-if-absent step as setVersion, followed by a value copy from the given
            // node.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$4);
            }
            target.set(version);
        }
    }
}
