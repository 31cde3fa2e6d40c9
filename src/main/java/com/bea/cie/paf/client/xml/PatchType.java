/*
 * Describes a typed XML object with a string name, an int order and optional product and version
 * strings. Each value can be read and written either as a plain Java value or as an XmlString or
 * XmlInt node. Standalone instances come from the nested Factory, which creates an empty instance
 * or parses one from a string, file, URL, byte stream, character reader, StAX reader, DOM node or
 * XMLInputStream. Every Factory method passes the static type handle and the caller's options, or
 * null, to the context type loader and casts the result. Only product and version have isSet and
 * unset methods. PatchAttachmentClientDefinitionTypeImpl holds objects of this type as its "patch"
 * children.
 */
package com.bea.cie.paf.client.xml;

/**
 * This is a complex type.
 */
public interface PatchType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the named schema type system is loaded
     * through this interface's own class loader and the handle is looked up in it. Every Factory
     * method below passes this value, so the objects it creates or parses are bound to this schema
     * type rather than to a plain XmlObject type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PatchType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1FC1C625E29B6C05500DA5B84DD059B9").resolveHandle("patchtypeabf8type");
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "order" value
     */
    int getOrder();
    
    /**
     * Gets (as xml) the "order" value
     */
    org.apache.xmlbeans.XmlInt xgetOrder();
    
    /**
     * Sets the "order" value
     */
    void setOrder(int order);
    
    /**
     * Sets (as xml) the "order" value
     */
    void xsetOrder(org.apache.xmlbeans.XmlInt order);
    
    /**
     * Gets the "product" value
     */
    java.lang.String getProduct();
    
    /**
     * Gets (as xml) the "product" value
     */
    org.apache.xmlbeans.XmlString xgetProduct();
    
    /**
     * True if "product" is set
     */
    boolean isSetProduct();
    
    /**
     * Sets the "product" value
     */
    void setProduct(java.lang.String product);
    
    /**
     * Sets (as xml) the "product" value
     */
    void xsetProduct(org.apache.xmlbeans.XmlString product);
    
    /**
     * Unsets the "product" value
     */
    void unsetProduct();
    
    /**
     * Gets the "version" value
     */
    java.lang.String getVersion();
    
    /**
     * Gets (as xml) the "version" value
     */
    org.apache.xmlbeans.XmlString xgetVersion();
    
    /**
     * True if "version" is set
     */
    boolean isSetVersion();
    
    /**
     * Sets the "version" value
     */
    void setVersion(java.lang.String version);
    
    /**
     * Sets (as xml) the "version" value
     */
    void xsetVersion(org.apache.xmlbeans.XmlString version);
    
    /**
     * Unsets the "version" value
     */
    void unsetVersion();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance through the loader for the current thread's context class
         * loader, with default options; the caller fills in name, order and the optional fields
         * afterwards.
         */
        public static com.bea.cie.paf.client.xml.PatchType newInstance() {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the options are passed through unchanged;
         * passing null gives exactly the no-argument behaviour, since that form passes null
         * itself.
         */
        public static com.bea.cie.paf.client.xml.PatchType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself, not a path or URL; text the loader cannot parse
          // makes it throw XmlException, and the result is cast to PatchType.
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * Options reach the parser unchanged, so parsing can be tuned per call; null here is
         * identical to the one-argument overload.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's contents, so read failures surface as IOException, separately from
          // XmlException for content that cannot be parsed.
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * File overload with caller options; null options behave like the File-only form.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /**
         * Opens and reads the resource the URL points to, so the call may block on I/O and throws
         * IOException when it cannot be read.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * URL overload with caller options passed straight to the loader.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /**
         * Bytes are handed to the parser undecoded, so the parser, not the caller, decides how
         * they become characters.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * InputStream overload with caller options; null means default parsing.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /**
         * The characters arrive already decoded, so any encoding named in the XML declaration does
         * not decide how they are decoded.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * Reader overload with caller options passed through.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /**
         * Builds the object from the events the StAX reader supplies; no IOException is declared
         * because the reader owns the underlying input.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * StAX overload with caller options passed through.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /**
         * Parses from an existing DOM node rather than text, so no I/O exception is declared.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * DOM overload with caller options; null behaves like the one-argument form.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /**
         * Uses XmlBeans' own XMLInputStream, so reading problems arrive as XMLStreamException
         * rather than IOException.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * XMLInputStream overload with caller options.
         */
        public static com.bea.cie.paf.client.xml.PatchType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.cie.paf.client.xml.PatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /**
         * Returns no PatchType: the result is a stream built from xis by the loader for this type,
         * and the caller reads from it instead of from xis.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.cie.paf.client.xml.PatchType.type, null );
        }
        
        /**
         * Validating-stream overload with caller options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.cie.paf.client.xml.PatchType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods, so code must call
         * these methods rather than instantiate it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
