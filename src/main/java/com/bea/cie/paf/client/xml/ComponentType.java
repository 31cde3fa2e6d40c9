package com.bea.cie.paf.client.xml;

/**
 * This is a complex type.
 */
public interface ComponentType extends org.apache.xmlbeans.XmlObject
{
    /**
     * A component names the patch ids it requires through req-patch elements. The schema requires
     * its version, and a component without one fails validation. The type system name and handle
     * must match the compiled schema on this class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ComponentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1FC1C625E29B6C05500DA5B84DD059B9").resolveHandle("componenttype1b23type");
    
    /**
     * Gets array of all "req-patch" elements
     */
    com.bea.cie.paf.client.xml.RequiredPatchType[] getReqPatchArray();
    
    /**
     * Returns number of "req-patch" element
     */
    int sizeOfReqPatchArray();
    
    /**
     * Appends and returns a new empty value (as xml) as the last "req-patch" element
     */
    com.bea.cie.paf.client.xml.RequiredPatchType addNewReqPatch();
    
    /**
     * Removes the ith "req-patch" element
     */
    void removeReqPatch(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Gets the "version" attribute
     */
    java.lang.String getVersion();
    
    /**
     * Sets the "version" attribute
     */
    void setVersion(java.lang.String version);
}
