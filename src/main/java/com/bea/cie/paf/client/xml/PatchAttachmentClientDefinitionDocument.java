package com.bea.cie.paf.client.xml;

/**
 * A document containing one "patch-attachment-client-definition" element.
 *
 * This is a complex type.
 */
public interface PatchAttachmentClientDefinitionDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same schema type system as the other definition types.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PatchAttachmentClientDefinitionDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1FC1C625E29B6C05500DA5B84DD059B9").resolveHandle("patchattachmentclientdefinitionf528doctype");
    
    /**
     * Gets the "patch-attachment-client-definition" element
     */
    com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType getPatchAttachmentClientDefinition();
    
    /**
     * Appends and returns a new empty "patch-attachment-client-definition" element
     */
    com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType addNewPatchAttachmentClientDefinition();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts empty; addNewPatchAttachmentClientDefinition must be called before the document
         * holds anything to save.
         */
        public static com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument newInstance() {
          return (com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Throws XmlException for malformed XML or a root element of another type and
          // IOException when the file cannot be read; it does not run full schema validation.
          return (com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument.type, null );
        }
        
        /**
         * Only the static methods are meant to be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
