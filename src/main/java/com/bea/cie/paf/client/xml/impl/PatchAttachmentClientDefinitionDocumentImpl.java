/*
 * Wraps a document whose root is a patch-attachment-client-definition element typed as
 * PatchAttachmentClientDefinitionType. The getter and setter address only the first such element
 * (index 0). The getter returns null when none exists, and the setter creates the element before
 * copying the argument into it.
 */
package com.bea.cie.paf.client.xml.impl;

/**
 * A document containing one "patch-attachment-client-definition" element.
 *
 * This is a complex type.
 */
public class PatchAttachmentClientDefinitionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument
{
    
    public PatchAttachmentClientDefinitionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; lookups match both this namespace and the local name.
     */
    private static final javax.xml.namespace.QName PATCHATTACHMENTCLIENTDEFINITION$0 = 
        new javax.xml.namespace.QName("http://www.oracle.com/ns/cie/PatchAttachmentClient", "patch-attachment-client-definition");
    
    
    /**
     * Gets the "patch-attachment-client-definition" element
     */
    public com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType getPatchAttachmentClientDefinition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType target = null;
            // Only position 0 is examined, so any later element with the same name is never
            // returned here.
            target = (com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType)get_store().find_element_user(PATCHATTACHMENTCLIENTDEFINITION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "patch-attachment-client-definition" element
     */
    public void setPatchAttachmentClientDefinition(com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType patchAttachmentClientDefinition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType target = null;
            target = (com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType)get_store().find_element_user(PATCHATTACHMENTCLIENTDEFINITION$0, 0);
            if (target == null)
            {
                // Creates the root element on the first set, so set works on an empty document.
                target = (com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType)get_store().add_element_user(PATCHATTACHMENTCLIENTDEFINITION$0);
            }
            // Copies the argument's content into the stored element rather than storing the
            // argument object itself.
            target.set(patchAttachmentClientDefinition);
        }
    }
    
    /**
     * Appends and returns a new empty "patch-attachment-client-definition" element
     */
    public com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType addNewPatchAttachmentClientDefinition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType target = null;
            // Appends without checking for an existing element, while the getter and setter keep
            // addressing only index 0.
            target = (com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType)get_store().add_element_user(PATCHATTACHMENTCLIENTDEFINITION$0);
            return target;
        }
    }
}
