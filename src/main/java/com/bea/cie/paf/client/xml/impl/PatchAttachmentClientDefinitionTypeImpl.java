/*
 * Implements PatchAttachmentClientDefinitionType over the XmlBeans store as two separate repeating
 * child lists: component elements typed as ComponentType and patch elements typed as PatchType.
 * Both lists offer the same operations: whole-array get and set, indexed get and set, count,
 * insert at an index, append and remove. Each runs under the store's monitor after a check that
 * this object is still attached. Positions count only elements of the requested name, so patch
 * index 0 is the first patch even when components come before it.
 * PatchAttachmentClientDefinitionDocumentImpl returns this type as its root content.
 */
package com.bea.cie.paf.client.xml.impl;

/**
 * This is a complex type.
 */
public class PatchAttachmentClientDefinitionTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType
{
    
    public PatchAttachmentClientDefinitionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Component and patch lookups match this namespace plus local name; unqualified elements with
     * the same local names are not matched.
     */
    private static final javax.xml.namespace.QName COMPONENT$0 = 
        new javax.xml.namespace.QName("http://www.oracle.com/ns/cie/PatchAttachmentClient", "component");
    private static final javax.xml.namespace.QName PATCH$2 = 
        new javax.xml.namespace.QName("http://www.oracle.com/ns/cie/PatchAttachmentClient", "patch");
    
    
    /**
     * Gets array of all "component" elements
     */
    public com.bea.cie.paf.client.xml.ComponentType[] getComponentArray()
    {
        // The monitor keeps a concurrent change to the store from altering the component children
        // while they are gathered.
        synchronized (monitor())
        {
            check_orphaned();
            // Matches are collected first because their number is known only after the search; two
            // component children give an array of length 2.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COMPONENT$0, targetList);
            com.bea.cie.paf.client.xml.ComponentType[] result = new com.bea.cie.paf.client.xml.ComponentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "component" element
     */
    public com.bea.cie.paf.client.xml.ComponentType getComponentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.ComponentType target = null;
            // A null result means there is no component at that position, which is turned into
            // IndexOutOfBoundsException.
            target = (com.bea.cie.paf.client.xml.ComponentType)get_store().find_element_user(COMPONENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "component" element
     */
    public int sizeOfComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts component elements only; patch children are not included.
            return get_store().count_elements(COMPONENT$0);
        }
    }
    
    /**
     * Sets array of all "component" element
     */
    public void setComponentArray(com.bea.cie.paf.client.xml.ComponentType[] componentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the component children match the array, so afterwards their count equals its
            // length; patch children are left alone.
            arraySetterHelper(componentArray, COMPONENT$0);
        }
    }
    
    /**
     * Sets ith "component" element
     */
    public void setComponentArray(int i, com.bea.cie.paf.client.xml.ComponentType component)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.ComponentType target = null;
            // Requires an existing component at index i; this overload never appends.
            target = (com.bea.cie.paf.client.xml.ComponentType)get_store().find_element_user(COMPONENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing element, so references already held
            // to it stay valid.
            target.set(component);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "component" element
     */
    public com.bea.cie.paf.client.xml.ComponentType insertNewComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.ComponentType target = null;
            // With components [a, b], insertNewComponent(0) gives [new, a, b]; the returned
            // element is empty until the caller fills it.
            target = (com.bea.cie.paf.client.xml.ComponentType)get_store().insert_element_user(COMPONENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "component" element
     */
    public com.bea.cie.paf.client.xml.ComponentType addNewComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.ComponentType target = null;
            // Appends after the last component; the new element's index equals the previous size.
            target = (com.bea.cie.paf.client.xml.ComponentType)get_store().add_element_user(COMPONENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "component" element
     */
    public void removeComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one component; later ones move down by one index.
            get_store().remove_element(COMPONENT$0, i);
        }
    }
    
    /**
     * Gets array of all "patch" elements
     */
    public com.bea.cie.paf.client.xml.PatchType[] getPatchArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same gather-then-copy step as for components, applied to patch elements.
            get_store().find_all_element_users(PATCH$2, targetList);
            com.bea.cie.paf.client.xml.PatchType[] result = new com.bea.cie.paf.client.xml.PatchType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "patch" element
     */
    public com.bea.cie.paf.client.xml.PatchType getPatchArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.PatchType target = null;
            // A position with no patch element yields null and then IndexOutOfBoundsException.
            target = (com.bea.cie.paf.client.xml.PatchType)get_store().find_element_user(PATCH$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "patch" element
     */
    public int sizeOfPatchArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts patch elements only.
            return get_store().count_elements(PATCH$2);
        }
    }
    
    /**
     * Sets array of all "patch" element
     */
    public void setPatchArray(com.bea.cie.paf.client.xml.PatchType[] patchArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the patch children match the array; component children are not touched.
            arraySetterHelper(patchArray, PATCH$2);
        }
    }
    
    /**
     * Sets ith "patch" element
     */
    public void setPatchArray(int i, com.bea.cie.paf.client.xml.PatchType patch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.PatchType target = null;
            // Requires an existing patch at index i; the value is then copied in, not the node
            // replaced.
            target = (com.bea.cie.paf.client.xml.PatchType)get_store().find_element_user(PATCH$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(patch);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "patch" element
     */
    public com.bea.cie.paf.client.xml.PatchType insertNewPatch(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.PatchType target = null;
            // With patches [p, q], insertNewPatch(2) appends after q and leaves the new element
            // empty.
            target = (com.bea.cie.paf.client.xml.PatchType)get_store().insert_element_user(PATCH$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "patch" element
     */
    public com.bea.cie.paf.client.xml.PatchType addNewPatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.PatchType target = null;
            // Appends after the last patch; the caller sets name, order and the optional fields on
            // the returned object.
            target = (com.bea.cie.paf.client.xml.PatchType)get_store().add_element_user(PATCH$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "patch" element
     */
    public void removePatch(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one patch; later patches move down by one index.
            get_store().remove_element(PATCH$2, i);
        }
    }
}
