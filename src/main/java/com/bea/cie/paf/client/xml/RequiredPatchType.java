/*
 * Describes a typed XML object that carries one string value, patchid, readable and writable as a
 * Java string or as an XmlString node. ComponentTypeImpl keeps objects of this type as its
 * "req-patch" children and returns them cast to this interface. Standalone instances come from the
 * nested Factory, whose methods pass the static type handle and the caller's options, or null, to
 * the context type loader and cast the result. Unlike product and version in PatchType, patchid
 * has no isSet or unset method.
 */
package com.bea.cie.paf.client.xml;

/**
 * This is a complex type.
 */
public interface RequiredPatchType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is initialised, from the same named schema type system that
     * PatchType uses, looked up through this interface's class loader; every Factory method below
     * passes it so results are bound to this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequiredPatchType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1FC1C625E29B6C05500DA5B84DD059B9").resolveHandle("requiredpatchtype8237type");
    
    /**
     * Gets the "patchid" value
     */
    java.lang.String getPatchid();
    
    /**
     * Gets (as xml) the "patchid" value
     */
    org.apache.xmlbeans.XmlString xgetPatchid();
    
    /**
     * Sets the "patchid" value
     */
    void setPatchid(java.lang.String patchid);
    
    /**
     * Sets (as xml) the "patchid" value
     */
    void xsetPatchid(org.apache.xmlbeans.XmlString patchid);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options through the loader for the current
         * thread's context class loader; patchid stays unset until setPatchid or xsetPatchid is
         * called.
         */
        public static com.bea.cie.paf.client.xml.RequiredPatchType newInstance() {
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller's options go to the loader; null gives the
         * no-argument result.
         */
        public static com.bea.cie.paf.client.xml.RequiredPatchType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML text, not a location; input the loader cannot parse raises
          // XmlException.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        /**
         * String overload with caller options passed through unchanged.
         */
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself, so I/O problems raise IOException while unparsable content
          // raises XmlException.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        /**
         * File overload with caller options passed through.
         */
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads whatever the URL resolves to, which can block and can fail with IOException
          // before any parsing happens.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL overload with caller options passed through.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes go to the parser, which decides their character decoding itself.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream overload with caller options passed through.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Input is already characters, so the encoding in any XML declaration does not decide
          // how it is decoded.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader overload with caller options passed through.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events from the given reader; only XmlException is declared because the
          // reader owns the underlying I/O.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // StAX overload with caller options passed through.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an in-memory DOM node; no I/O is involved, so no IOException is
          // declared.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // DOM overload with caller options passed through.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads XmlBeans' XMLInputStream events; read failures surface as XMLStreamException.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        public static com.bea.cie.paf.client.xml.RequiredPatchType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream overload with caller options passed through.
          return (com.bea.cie.paf.client.xml.RequiredPatchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream built from xis by the loader for this type, not a RequiredPatchType;
          // the caller reads from the returned stream instead of from xis.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.cie.paf.client.xml.RequiredPatchType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream overload with caller options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.cie.paf.client.xml.RequiredPatchType.type, options );
        }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
