package schemaorg_apache_xmlbeans.system.s1FC1C625E29B6C05500DA5B84DD059B9;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Holds the compiled schema type system in a static field built once, when the class is
 * initialized, by reflectively constructing the XMLBeans type-system implementation with this
 * class as its argument. The class is resolved through this holder's own class loader, and the
 * Class objects the reflection needs are cached in static fields.
 */
public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem =
            loadTypeSystem();

    /**
     * The private constructor prevents instances, since the class only carries the static
     * typeSystem field.
     */
    private TypeSystemHolder() {
    }

    // Instantiates the compiled schema type system through this holder's class loader.
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // Loads the implementation class with initialization enabled, finds its constructor
            // that takes a single Class, and passes this holder class to it; each Class reference
            // is fetched through loadClass only if its cache field is still null.
            return (SchemaTypeSystem) Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                    (TypeSystemHolderClass == null ?
                            (TypeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.s1FC1C625E29B6C05500DA5B84DD059B9.TypeSystemHolder"))
                            : TypeSystemHolderClass).getClassLoader()).getConstructor(
                    javaLangClass == null ?
                            (javaLangClass = loadClass("java.lang.Class")) : javaLangClass).newInstance(
                    (TypeSystemHolderClass == null ?
                            (TypeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.s1FC1C625E29B6C05500DA5B84DD059B9.TypeSystemHolder"))
                            : TypeSystemHolderClass));
        } catch (ClassNotFoundException e) {
            // Because this runs during static initialization, the RuntimeException reaches callers
            // as an ExceptionInInitializerError on first use of typeSystem.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            // Catches the remaining reflective failures such as a missing constructor or an
            // exception thrown inside it, and wraps them with the original cause.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    /**
     * These fields have no initializer, so values cached while typeSystem is being initialized are
     * not reset afterwards.
     */
    static Class TypeSystemHolderClass;
    static Class javaLangClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError
            // carrying it as cause; being an Error, it passes through the catch (Exception) block
            // in loadTypeSystem.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
