package com.bea.cie.paf.client;

import com.bea.cie.gpr.model.GprModelFactory;
import com.bea.cie.gpr.model.RegistryException;
import com.bea.cie.gpr.model.RegistryHandler;
import com.bea.cie.gpr.model.dao.reg.Product;
import com.bea.cie.gpr.model.dao.reg.Registry;
import com.bea.cie.gpr.services.delegation.DelegationService;
import com.bea.cie.gpr.services.location.LocationService;
import com.bea.cie.paf.attach.CatalogHelper;
import com.bea.cie.paf.attach.PatchManagementException;
import com.bea.cie.paf.attach.PatchManagerFactory;
import com.bea.cie.paf.client.xml.ComponentType;
import com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument;
import com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType;
import com.bea.cie.paf.client.xml.PatchType;
import com.bea.cie.paf.client.xml.RequiredPatchType;
import com.bea.plateng.common.Version;
import com.bea.plateng.common.util.Delete;
import com.bea.plateng.common.util.IOUtil;
import com.bea.plateng.common.util.JarHelper;
import com.bea.plateng.common.util.io.XorInputStream;
import com.bea.plateng.common.util.logging.Log;
import com.bea.plateng.common.util.logging.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.prefs.Preferences;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Enable a client to get patch definitions for PAF.
 * A patch definition contains info about; the "real world" patches,
 * components that they patch, and the required patches
 * and their ordering, that a patch requires.  The patch
 * definition describes the required set of patches
 * to apply to flatten a set of components to a newer level. 
 * 
 */
public class PatchDefinitionHelper
{

  private static Log log = LogFactory.getLog(PatchDefinitionHelper.class);
  
  // base of the preference node holding the bsu settings
  public static final String PREFERENCE_NODE_BASE = "/com/bea/plateng/patch/";  
  // relative to MW_HOME  
  public static final String BSU_DIR = "utils/bsu";
  public static final String DEFAULT_CACHE_DIR = "/" +BSU_DIR+ "/cache_dir";
  // Key used to store the bsu cache_dir location
  public static final String CACHE_DIR_PREFERENCE_KEY="download.directory";
  public static final String PATCH_CATALOG = "patch-catalog.xml";
  public static final String PRODINFO = "prod-info.xml";
  public static final String NAME_ATTR = "name";
  public static final String SYMBOL_ATTR = "symbol";
  public static final String DIR_ATTR = "dir";
  public static final String CATALOG_XPATH = "declare namespace s='http://www.bea.com/ns/weblogic/100/patchcatalog' " +
      "./s:patchCatalog/s:version";
  public static final String PRODINFO_XPATH = "declare namespace s='http://www.bea.com/ns/weblogic/100/prodinfo' " +
      "./s:productInfo/s:version";
  public static final String DEFAULT_VERSION_XPATH = "./@version";

    /**
     * Generate a list of the required patches for a set of components.
     * That is, get the set of patches that each of the
     * specified components requires.  Patches whose product name and
     * version do not match a product installed in the registry are
     * left out of the result.
     * <p>
     * Note that the ship home patch area may contain patches for
     * products and components that have not been specified as target
     * components.  Those patches will not be included in the
     * result.
     * 
     * @param targetComponents - the products and components
     *                           that will be installed.
     * @param registry - the registry representing the installation
     *                   to patch
     * @param xmlFileName - the location of the patch
     *        description file.
     * @param shipHomePatchDir - the ship home directory containing the
     *                electronic patches.
     * @return the set of patches that should be installed
     *                before target components are installed
     */
    public static List<PatchInfo> getPatches(
        List<ComponentInfo> targetComponents,
        Registry registry, String xmlFileName, String shipHomePatchDir)
        throws PafClientException
    {
        // Only a null list is rejected; an empty list passes and yields an empty result, which
        // getInstallPatches turns into null.
        if (targetComponents == null) {
            throw new PafClientException("Invalid Component target list");
        }
        if (shipHomePatchDir == null || shipHomePatchDir.length() == 0) {
            throw new PafClientException("ship home is invalid");
        }
        if (xmlFileName == null || xmlFileName.length() == 0) {
            throw new PafClientException("Patch descriptor file is invalid");
        }

        PatchAttachmentClientDefinitionType pd = null;

        try {
            // Parsing also validates against the schema, so an invalid descriptor surfaces here as
            // an XmlException and is wrapped like an I/O failure.
            pd = parsePatchDefinition(xmlFileName).getPatchAttachmentClientDefinition();
        }
        catch (IOException ioe) {
            log.error("Error reading PatchAttachmentDefinition", ioe);
            throw new PafClientException("I/O error reading Patch descriptors", ioe);
        }
        catch (XmlException xe) {
            log.error("Invalid Patch descriptors file", xe);
            throw new PafClientException("Invalid Patch descriptors file", xe);
        }

        // Must run before getRequiredPatches, because PatchInfo copies product and version from
        // the definitions, and filterPatches needs both to match the registry.
        updatePatchDefinitions(pd, shipHomePatchDir);

        // Each patch appears once in the result however many components require it; the map is
        // keyed by patch id.
        Collection<PatchInfo> patches = getRequiredPatches(targetComponents, pd);
        filterPatches(registry, patches);

        // The copy is a plain ArrayList in map iteration order, not sorted by the order field;
        // callers that care about ordering must use getOrder.
        return new ArrayList<PatchInfo>(patches);
    }

    /**
     * Updates the product and version of each patch definition from the
     * patch catalog.  A patch-catalog.xml packaged inside a patch jar is
     * preferred when it knows the patch; otherwise the catalog in the
     * ship home patch directory is used.
     *
     * @throws PafClientException if a patch id is not found in any catalog
     */
    private static void updatePatchDefinitions(PatchAttachmentClientDefinitionType pd, String shipHomePatchDir)
        throws PafClientException
    {
        PatchType[] patches = pd.getPatchArray();
        if (patches == null) {
            return;
        }

        List<String> patchList = new ArrayList<String>();
        for (PatchType patch : patches) {
            patchList.add(patch.getName());
        }

        File patchDir = new File(shipHomePatchDir);
        Map<String, String> infoMap;

        try {
            // Product and version for every patch come back in one flat map keyed "<id>.product"
            // and "<id>.version". A failure here is not fatal, since a jar-local catalog may still
            // supply the data.
            infoMap = CatalogHelper.getHelper().getPatchProductData(patchList, patchDir);
        }
        catch (PatchManagementException pme) {
            log.warn("Failed to load global patch definitions", pme);
            infoMap = new HashMap<String, String>();
        }

        // Remembers whether catalogs were being read obscured before this method changed the
        // system property, so the setting can be put back afterwards.
        boolean obsc = !Boolean.getBoolean("com.bea.plateng.patch.dao.cat.PatchCatalogHelper.plaintext");
        boolean error = false;

        File tmpDir = null;
        for (PatchType patch : patches) {
            String id = patch.getName();
            Map<String, String> catalogMap = infoMap;

            try {
                // A missing or unreadable patch jar lands in the IOException handler below, and
                // the patch falls back to the ship home catalog.
                JarHelper patchJar = new JarHelper(new File(patchDir, id + ".jar"), 0);
                JarEntry ze = patchJar.getJarEntry(PATCH_CATALOG);
                if (ze != null) {
                    if (tmpDir == null) {
                        // One temp directory is shared by all patches; each jar's catalog
                        // overwrites the previous one at the same path. createTempFile reserves a
                        // unique name, which is then turned into a directory.
                        tmpDir = File.createTempFile("paf", ".tmp");
                        tmpDir.delete();
                        tmpDir.mkdirs();

                        // unobscured catalog, if we must
                        if (obsc) {
                            // Catalogs pulled from patch jars are read as plain text. This is a
                            // JVM-wide system property, so other threads see it until it is reset
                            // below.
                            System.setProperty("com.bea.plateng.patch.dao.cat.PatchCatalogHelper.plaintext", "true");
                        }
                    }

                    patchJar.extract(ze, new File(tmpDir, PATCH_CATALOG));
                    // Only this jar's catalog is consulted, using the full patch list; the entry
                    // for this id decides whether the map is kept.
                    catalogMap = CatalogHelper.getHelper().getPatchProductData(patchList, tmpDir);

                    // check catalog, if the product is invalid then don't use this map
                    if (!catalogMap.containsKey(id + ".product")) {
                        catalogMap = infoMap;
                    }
                }
            }
            catch (IOException ioe) {
                log.debug("I/O error reading local catalog", ioe);
            }
            catch (PatchManagementException pme) {
                log.debug("Unable to get local catalog", pme);
            }

            // Every patch is checked before failing, so all missing ids are logged in one pass
            // rather than stopping at the first.
            if (catalogMap.containsKey(id + ".product")) {
                patch.setProduct(catalogMap.get(id + ".product"));
                patch.setVersion(catalogMap.get(id + ".version"));
            }
            else {
                log.error("Patch ID not found in catalog:  " + id);
                error = true;
            }
        }

        if (tmpDir != null) {
            // The plaintext property is restored only when a temp dir was created, that is, only
            // when this method set it. It is always restored to "false", since it was set only
            // when obsc was true. An exception thrown inside the loop would skip this cleanup.
            Delete.delete(tmpDir);
            if (obsc) {
                System.setProperty("com.bea.plateng.patch.dao.cat.PatchCatalogHelper.plaintext", "false");
            }
        }

        if (error) {
            throw new PafClientException("Failed to update patch definitions: patch ids could not be found in catalog");
        }
    }

    private static Collection<PatchInfo> getRequiredPatches(
        List<ComponentInfo> components, PatchAttachmentClientDefinitionType pd)
    {
        Map<String, PatchInfo> requiredPatches = new HashMap<String, PatchInfo>();
        PatchType[] patchDefinitions = pd.getPatchArray();

        for (ComponentInfo compInfo : components) {
            ComponentType component = findComponent(pd,
                    compInfo.getName(), compInfo.getVersion());

            if (component != null) {
                // Components not listed in the definition contribute no patches and are silently
                // skipped.
                addPatches(requiredPatches, patchDefinitions, component.getReqPatchArray(), compInfo);
            }
        }

        return requiredPatches.values();
    }

    /**
     * Remove patches that do not patch installed products.
     */
    private static void filterPatches(Registry targetRegistry, Collection<PatchInfo> patches)
    {
        Iterator<PatchInfo> it = patches.iterator();
        while (it.hasNext()) {
            PatchInfo patchInfo = it.next();
            // new Version throws on a null version, so every patch must have had its version set
            // by updatePatchDefinitions.
            String dir = getPatchProductDir(targetRegistry,
                patchInfo.getProduct(), new Version(patchInfo.getVersion()));

            if (dir != null) {
                patchInfo.setInstallDir(dir);
            }
            else {
                // Removal goes through the iterator, which writes through to the map's values
                // view, because this collection is backed by the map.
                it.remove();
                log.debug(patchInfo.getId() + " patches a product that has not been installed");
            }
        }
    }

    private static void addPatches(
        Map<String, PatchInfo> patchMap, PatchType[] patchDefs, RequiredPatchType[] reqPatches, ComponentInfo component)
    {
        if (reqPatches == null || reqPatches.length == 0) {
            return;
        }

        for (RequiredPatchType reqPatch : reqPatches) {
            PatchType patchDefinition = findPatch(patchDefs, reqPatch.getPatchid());

            if (patchDefinition == null) {
                // The required patch is skipped instead of failing the whole request.
                log.error("Patch definition for " + reqPatch.getPatchid() + " not found.  XML must not have been valid.");
            }
            else {
                String patchId = patchDefinition.getName();

                PatchInfo patchInfo = patchMap.get(patchId);

                if (patchInfo == null) {
                    patchInfo = new PatchInfo(patchId, patchDefinition.getOrder(),
                        patchDefinition.getProduct(), patchDefinition.getVersion());
                    patchMap.put(patchId, patchInfo);
                }

                log.debug("Patch " + patchId + " is required by " + component);
                // A component that lists the same patch twice is added twice; the list is not
                // deduplicated.
                patchInfo.getRequiringComponents().add(component);
            }
        }
    }

    public static String getPatchProductDir(Registry targetRegistry, String name, Version version)
    {
        for (Product prod : targetRegistry.getProducts()) {
            // Both id and version must match exactly as strings, so "10.3" and "10.3.0" do not
            // match unless Version.toString normalises them.
            if (prod.getId().equals(name) && prod.getVersion().equals(version.toString())) {
                return prod.getInstallInfo().getInstallDir();
            }
        }
        return null;
    }

    public static PatchType findPatch(PatchType[] patches, String patchId)
    {
        if (patches == null) {
            return null;
        }
        
        for (PatchType patch : patches) {
            if (patch.getName().equals(patchId)) {
                return patch;
            }
        }
        
        return null;
    }
    
    public static ComponentType findComponent(
        PatchAttachmentClientDefinitionType pd,
        String name, String ver)
    {
        ComponentType[] components = pd.getComponentArray();
        for (ComponentType component : components) {
            // ver.equals is called first, so a null ver throws NullPointerException, while a
            // component with no version simply does not match.
            if (component.getName().equals(name) &&
                ver.equals(component.getVersion()))
            {
                return component;
            }
        }
        return null;
    }
    
    public static InstallPatches getInstallPatches(
        String shipHomePatchDir, String mwHome, List<ComponentInfo> targetComponents, String xmlFileName)
        throws PafClientException
    {
        RegistryHandler registryHandler = getRegistryHandler(mwHome);
        List<PatchInfo> patchList = getPatches(
            targetComponents, registryHandler.getRegistry(), xmlFileName, shipHomePatchDir);

        // A null return means nothing needs installing; callers must check for it.
        if (patchList == null || patchList.isEmpty()) {
            return null;
        }

        return new InstallPatches(mwHome, patchList, shipHomePatchDir);
    }

    public static UninstallPatches getUninstallPatches(String mwHome, List<ComponentInfo> targetComponents)
        throws PafClientException
    {
        if (targetComponents == null) {
            throw new PafClientException("Invalid Component target list");
        }

        RegistryHandler registryHandler = getRegistryHandler(mwHome);

        UninstallInfo uninstaller = new UninstallInfo(mwHome);
        List<PatchInfo> patchList = uninstaller.getUninstallablePatches(registryHandler.getRegistry(), targetComponents);

        return new UninstallPatches(mwHome, patchList, targetComponents, uninstaller);
    }
    
  /**
   * Method for parsing and validating the patch attachment
   * definition xml.
   * 
   * @return  the parsed patch attachment definition document
   * @param file   path of the patch attachment definition
   */
  public static PatchAttachmentClientDefinitionDocument 
    parsePatchDefinition(String file)
    throws IOException,
           XmlException
  {
      log.debug("Getting patch attachment definitions from: " + file);
    
      PatchAttachmentClientDefinitionDocument doc 
        = PatchAttachmentClientDefinitionDocument.Factory
          .parse( new File(file));
      // A well-formed but schema-invalid document is turned into the same exception type as a
      // parse error.
      if (doc.validate())
      {
        return doc;
      }

      throw new XmlException("XML validation failure");
  }
  
  /**
   * Get the BSU cache dir from the user preferences, falling back
   * to the default cache dir under MW_HOME. 
   *  
   * @return bsu cache dir path
   */
  public static String getPatchCacheDir(String MW_HOME) {
    
    String cacheDir;
    try {
      // First, see if there is a user preference
      Preferences prefs = 
          Preferences.userRoot().node(PREFERENCE_NODE_BASE + 
                              new File(MW_HOME, BSU_DIR).getAbsolutePath().replace('\\','/').replace('/','?'));
      cacheDir = prefs.get(CACHE_DIR_PREFERENCE_KEY,
          MW_HOME + DEFAULT_CACHE_DIR );
    }
    catch (Exception e) {
      log.debug("Exception getting preferences; using default", e);
      // otherwise just use the default
      cacheDir = MW_HOME + DEFAULT_CACHE_DIR;
    }
    
    return cacheDir;
 }
  
  /**
   * Method for copying patch catalog xml and product definiton xml
   * to the systems bsu cache dir.  The xml can only be replaced
   * if it's version is newer then the current one.
   * 
   * @throws IOException
   */
  public static void copyPatchMetaData(String shipHomePatchDir, String mwHome)
      throws IOException {

    File patchesSrcDir = new File(shipHomePatchDir);
    File patchCacheDir = new File(PatchDefinitionHelper.getPatchCacheDir(mwHome));
    
    File srcFile;
    File destFile;
    int srcVersion = -1;
    int destVersion = -1;
    String xpath;
    
    // copy catalog meta data
    log.debug( "copyPatchMetaData mwHome=" + mwHome );
    log.debug( "copyPatchMetaData patchesSrcDir=" + patchesSrcDir );
    log.debug( "copyPatchMetaData patchCacheDir=" + patchCacheDir );
    
    xpath = PatchDefinitionHelper.CATALOG_XPATH;
    
    srcFile = new File(patchesSrcDir, PatchDefinitionHelper.PATCH_CATALOG);
    destFile = new File(patchCacheDir, PatchDefinitionHelper.PATCH_CATALOG);
    srcVersion = PatchDefinitionHelper.getXmlVersion(srcFile,xpath);
    destVersion= PatchDefinitionHelper.getXmlVersion(destFile,xpath);
    // A missing or unreadable file gives -1, so a missing destination is always overwritten by a
    // readable source. An unparsable version gives 0. Equal versions skip the copy.
    if( destVersion < srcVersion ) {
      log.debug("Patch catalog at " + destFile + " was older, copying " +
              "newer version from " + srcFile );
      PatchDefinitionHelper.copyFile(srcFile, destFile);
    }
    else {
      log.debug("Patch catalog at " + destFile + " was newer then " +
          srcFile + ", copy skipped..." );
    }

    // copy product data
    
    xpath = PatchDefinitionHelper.PRODINFO_XPATH;
    srcFile = new File(patchesSrcDir, PatchDefinitionHelper.PRODINFO);
    destFile = new File(patchCacheDir, PatchDefinitionHelper.PRODINFO);
    srcVersion = PatchDefinitionHelper.getXmlVersion(srcFile,xpath);
    destVersion= PatchDefinitionHelper.getXmlVersion(destFile,xpath);
    if( destVersion < srcVersion ) {
      log.debug("Prod info at " + destFile + " was older, copying " +
              "newer version from " + srcFile );
      PatchDefinitionHelper.copyFile(srcFile, destFile);
    }
    else {
      log.debug("Prod info at " + destFile + " was newer then " +
          srcFile + ", copy skipped..." );
    }
  }

  /**
   * Copies the given patch jar to the system bsu cache dir.  If the
   * jar is a patch set, the jars of all patches it contains are
   * copied as well.
   *
   * @throws IOException
   */
  public static void copyPatches(String shipHomePatchDir, String mwHome, String patchid)
      throws IOException, InstallArtifactHelper.InstallArtifactHelperException
  {
    File patchesSrcDir = new File(shipHomePatchDir);
    File patchCacheDir = new File(PatchDefinitionHelper.getPatchCacheDir(mwHome));

    // copy patches meta data
    log.debug( "copyPatches processing patch " + patchid );
    log.debug( "copyPatches patchesSrcDir=" + patchesSrcDir );
    log.debug( "copyPatches patchCacheDir=" + patchCacheDir );

    // A set is used so that patches shared by nested patch sets are copied only once.
    Collection<String> patches = new HashSet<String>();
    // add the patch would have been passed in the patch id (could be a patchset also)
    patches.add(patchid);

    // if the patch is a patchset pull all the child ids from the patch-descriptor.xml
    Collection<String> c = getPatchSetPatches(new File(patchesSrcDir,patchid + ".jar") );
    // The helper returns null when the jar is not a patch set.
    if( c != null && !c.isEmpty() )
      patches.addAll(c);

    // copy the patches to the local cache registry
    File srcFile;
    File destFile;
    for( String patch : patches ) {
      String jar = patch + ".jar";

      srcFile = new File(patchesSrcDir,jar);
      destFile = new File(patchCacheDir, jar);

      log.debug("Copying patch " + jar);
      PatchDefinitionHelper.copyFile(srcFile, destFile);
    }
  }

  /**
   * Method for reading xml version from a select xpath.  If no
   * xpath defined the default value used is "./@version".
   * 
   * @param file File  
   * @param xpath xpath string to use to retrieve the version
   * 
   * @return version  returns -1 on lookup errors
   */
  public static int getXmlVersion(File file, String xpath) {
    
    XmlObject doc;
    int version = -1;
    
    // set default xpath if none specified
    if( xpath == null || xpath.length() == 0 ) {
      xpath = DEFAULT_VERSION_XPATH;
    }
    
    if (file != null && file.exists()) {
      try {
        // expecting an obscured file
        try (XorInputStream xis 
            = new XorInputStream(new FileInputStream(file), (byte) 'U')) {
          doc = XmlObject.Factory.parse(xis);          
        } catch( Exception e ) {
          // handle non obscured files too
          doc = XmlObject.Factory.parse(file);
        }
        
        XmlObject[] ver = doc.selectPath(xpath);
        if ( ver.length > 0 ) {
          version = Integer.parseInt(((SimpleValue)ver[0]).getStringValue());
        }
      } catch ( NumberFormatException nfe ) {
        log.error("Invalid version number in xml file " + file.getName(), nfe);
        // 0 means present but unparsable, which ranks above a missing file (-1), so a valid source
        // still replaces it.
        version = 0;        
      }
      catch (Exception e) { 
        log.error("Unable to retrieve xml version from " +  file.getName(), e);
      }
    }
    return version;
  }

  public static void copyFile(File srcFile, File destFile) 
    throws IOException {
  
    // getParentFile is null for a bare file name, which would throw here.
    if( !destFile.getParentFile().exists() ) {
      destFile.getParentFile().mkdirs();
    }
    
    try (FileInputStream fis = new FileInputStream(srcFile);
         FileOutputStream fos = new FileOutputStream(destFile)) {
    
      log.debug("Copying " + srcFile + " to " + destFile );
      IOUtil.bufferedCopy(fis, fos);
    
      fos.flush();
    }
  }

  /**
   * Method to read descriptor in patch jar to determine if this is a patch set.
   * If there are no patchId elements null is returned.
   *
   * @param patchJar
   * @throws InstallArtifactHelper.InstallArtifactHelperException if the descriptor
   *         cannot be loaded or a constituent patch jar does not exist
   *
   */
  public static Collection<String> getPatchSetPatches(File patchJar)
      throws InstallArtifactHelper.InstallArtifactHelperException
  {
    Set<String> patches = null;
    Document doc;

    // load the descriptor; closing the jar closes its entry stream too
    try (JarFile jar = new JarFile(patchJar)) {
      // A jar with no descriptor makes getInputStream fail; this is reported as an
      // InstallArtifactHelperException like any load error.
      ZipEntry entry = jar.getEntry("patch-descriptor.xml");
      InputStream is = jar.getInputStream(entry);
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      doc = builder.parse(is);
      is.close();
    }
    catch (Exception e) {
      throw new InstallArtifactHelper.InstallArtifactHelperException("Error loading patch-descriptor.xml from " + patchJar, e);
    }

    // is it a patchSet?
    NodeList nl = doc.getElementsByTagName("patchId");
    if (nl.getLength() > 0) {
      patches = new HashSet<String>();
      for (int x = 0; x < nl.getLength(); x++) {
        Node node = nl.item(x);
        // An empty patchId element has no child, and the resulting NullPointerException escapes
        // uncaught.
        String id = node.getFirstChild().getNodeValue();
        patches.add(id);
        // if this child is a patch set recurse the files in deeper nests
        File childPatch = new File(patchJar.getParentFile(), id + ".jar");
        if( !childPatch.exists() ) {
          throw new InstallArtifactHelper.InstallArtifactHelperException("Constituent patch jar " + childPatch +
            " defined in patchset jar " + patchJar + " does not exist.");
        }
        // The recursion has no cycle guard; a patch set that contains itself directly or
        // indirectly recurses until the stack overflows.
        Collection<String> c = getPatchSetPatches(childPatch);
        if( c != null && !c.isEmpty() )
          patches.addAll(c);
      }
    }
    return patches;
  }

    private static RegistryHandler getRegistryHandler(String mwHome)
        throws PafClientException
    {
        File homeDir = new File(mwHome);

        // Either registry form is accepted; without one the registry handler cannot be built.
        if ( !new File(homeDir, "registry.dat").exists() && !new File(homeDir, "registry.xml").exists() ) {
            throw new PafClientException("mwhome directory does not contain a valid registry");
        }

        // Sets up the class loader from the common modules dir before the registry handler is
        // obtained.
        DelegationService.getService().getGprClassLoader(
            LocationService.getService().getCommonModulesDirectory(homeDir), true);

        try {
            RegistryHandler registryHandler =
                GprModelFactory.getFactory().getRegistryHandler(homeDir, null, null);
            // Must be set before the patch manager is created, because patch.system.dir is a
            // JVM-wide property.
            System.setProperty("patch.system.dir", new File(mwHome, BSU_DIR).getAbsolutePath());
            PatchManagerFactory.getFactory(new File(mwHome, "modules")).getPatchManager();
            return registryHandler;
        }
        catch ( RegistryException re ) {
            throw new PafClientException("Unable to read registry", re);
        }
        catch ( PatchManagementException pme ) {
            throw new PafClientException("Unable to load patch subsystem", pme);
        }
    }
}
