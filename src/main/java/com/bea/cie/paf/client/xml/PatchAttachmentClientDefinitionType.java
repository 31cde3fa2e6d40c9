package com.bea.cie.paf.client.xml;

/**
 * This is a complex type.
 */
public interface PatchAttachmentClientDefinitionType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Holds the components with their required patch ids, and the patches with name and order; the
     * order here sets the install sequence.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PatchAttachmentClientDefinitionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1FC1C625E29B6C05500DA5B84DD059B9").resolveHandle("patchattachmentclientdefinitiontype8cb7type");
    
    /**
     * Gets array of all "component" elements
     */
    com.bea.cie.paf.client.xml.ComponentType[] getComponentArray();
    
    /**
     * Appends and returns a new empty value (as xml) as the last "component" element
     */
    com.bea.cie.paf.client.xml.ComponentType addNewComponent();
    
    /**
     * Removes the ith "component" element
     */
    void removeComponent(int i);
    
    /**
     * Gets array of all "patch" elements
     */
    com.bea.cie.paf.client.xml.PatchType[] getPatchArray();
    
    /**
     * Appends and returns a new empty value (as xml) as the last "patch" element
     */
    com.bea.cie.paf.client.xml.PatchType addNewPatch();
    
    /**
     * Removes the ith "patch" element
     */
    void removePatch(int i);
}
