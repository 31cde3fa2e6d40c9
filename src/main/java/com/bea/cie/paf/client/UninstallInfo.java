/*
 * Keeps a persistent record, in an XML document under the middleware home, of which installed
 * patches each component requires, so that patches can later be uninstalled. The constructor loads
 * that document or starts an empty one. addPatch and removePatch add or drop the links between
 * components and a patch, keeping a patch entry only while some component still points to it.
 * getUninstallablePatches reads the record to decide which patches a set of target components can
 * remove, and save writes it back with the previous file kept as a backup. All methods edit one
 * in-memory document, so changes reach disk only through save.
 */
package com.bea.cie.paf.client;

import com.bea.cie.gpr.model.dao.reg.Registry;
import com.bea.cie.paf.client.xml.ComponentType;
import com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionDocument;
import com.bea.cie.paf.client.xml.PatchAttachmentClientDefinitionType;
import com.bea.cie.paf.client.xml.PatchType;
import com.bea.cie.paf.client.xml.RequiredPatchType;
import com.bea.plateng.common.Version;
import com.bea.plateng.common.util.logging.Log;
import com.bea.plateng.common.util.logging.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class UninstallInfo
{
    public static final String UNINSTALL_DIR = "utils/uninstall";
    public static final String PATCH_UNINSTALL_FILE    = "patch.xml";
    public static final String PATCH_UNINSTALL_BACKUP_FILE = "patch.xml.bak";
    private static Log log = LogFactory.getLog(UninstallInfo.class);
    /**
     * In-memory form of the uninstall record; never null once the constructor finishes, because a
     * missing file or failed load falls back to an empty document.
     */
    private PatchAttachmentClientDefinitionDocument _uninstallDoc;
    /**
     * Fixed at mwHome/utils/uninstall/patch.xml and used both for loading and by save.
     */
    private File _uninstallFile;

    public UninstallInfo(String mwHome)
    {
        File uninstallDir = new File(mwHome, UNINSTALL_DIR);
        if (!uninstallDir.exists())
        {
            // Created up front so that a later save can write the file even on a first run; the
            // mkdirs result is not checked.
            uninstallDir.mkdirs();
        }

        _uninstallFile = new File(uninstallDir, PATCH_UNINSTALL_FILE);
        if (_uninstallFile.exists())
        {
            // A read or parse failure is only logged; the record then starts empty below, and a
            // later save moves the unreadable file to the backup before writing.
            try
            {
                _uninstallDoc =
                        PatchDefinitionHelper.parsePatchDefinition(
                                _uninstallFile.getAbsolutePath());
            }
            catch(IOException ioe)
            {
                log.error("unable to read patch uninstall definition", ioe);
            }
            catch(XmlException xe)
            {
                log.error("invalid patch uninstall definition", xe);
            }
        }

        // Covers both a missing file and a failed load, giving a document with an empty root
        // element so later calls can fetch the definition without null checks.
        if (_uninstallDoc == null)
        {
            _uninstallDoc =
                    PatchAttachmentClientDefinitionDocument.Factory.newInstance();
            _uninstallDoc.addNewPatchAttachmentClientDefinition();
        } 
    }

    /**
     * Records that each requiring component of the patch depends on it, creating component entries
     * (matched on name and version) as needed; repeat calls add no duplicate req-patch or patch
     * entries. A patch with no requiring components leaves the document unchanged.
     */
    public void addPatch(PatchInfo patchInfo)
    {
        String id = patchInfo.getId();
        PatchAttachmentClientDefinitionType pd =
                _uninstallDoc.getPatchAttachmentClientDefinition();
                
        for(ComponentInfo compInfo : patchInfo.getRequiringComponents())
        {
            ComponentType uninstComp =
                    PatchDefinitionHelper.findComponent(pd, compInfo.getName(),
                            compInfo.getVersion());
            if (uninstComp == null)
            {
                uninstComp = pd.addNewComponent();
                uninstComp.setName(compInfo.getName());
                uninstComp.setVersion(compInfo.getVersion());
            }
            boolean found = false;
            for(RequiredPatchType reqPatch : uninstComp.getReqPatchArray())
            {
                if (reqPatch.getPatchid().equals(id))
                {
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                RequiredPatchType reqPatch = uninstComp.addNewReqPatch();
                reqPatch.setPatchid(id);
            }
            // The patch entry stores the id in its name attribute, plus the order, product and
            // version that getUninstallablePatches later reads back into a PatchInfo.
            if(PatchDefinitionHelper.findPatch(pd.getPatchArray(), id) == null)
            {
                PatchType patch = pd.addNewPatch();
                patch.setName(id);
                patch.setOrder(patchInfo.getOrder());
                patch.setProduct(patchInfo.getProduct());
                patch.setVersion(patchInfo.getVersion());
            }
        }
    }

    /**
     * Undoes addPatch for the patch's requiring components: drops each one's req-patch link,
     * removes a component left with no links, and drops the patch entry once no component anywhere
     * still requires it. Missing links or components are only logged.
     */
    public void removePatch(PatchInfo patchInfo)
    {
        String id = patchInfo.getId();
        PatchAttachmentClientDefinitionType pd =
                _uninstallDoc.getPatchAttachmentClientDefinition();
        for(ComponentInfo compInfo : patchInfo.getRequiringComponents())
        {
            ComponentType[] uninstComps = pd.getComponentArray();
            int j;
            for(j = 0; j < uninstComps.length; j++)
            {
                ComponentType uninstComp = uninstComps[j];
                if (compInfo.getName().equals(uninstComp.getName())
                    && compInfo.getVersion().equals(uninstComp.getVersion()))
                {
                    int i;
                    RequiredPatchType[] reqPatches =
                            uninstComp.getReqPatchArray();
                    for(i = 0; i < reqPatches.length; i++)
                    {
                        RequiredPatchType reqPatch = reqPatches[i];
                        if (reqPatch.getPatchid().equals(id))
                        {
                            uninstComp.removeReqPatch(i);
                            break;
                        }
                    }
                    // The inner loop breaks before i is incremented, so i reaching the array
                    // length means no link matched; the same test on j below detects a missing
                    // component.
                    if (i >= reqPatches.length)
                    {
                        log.warn("<req-patch> element not found in uninstall definitions:" +
                                "  " + compInfo.getName() + " version " +
                                compInfo.getVersion() + " patch id " + id);
                    }

                    
                    if (uninstComp.sizeOfReqPatchArray() == 0)
                    {
                        pd.removeComponent(j);
                    }
                    break;
                }
            }
            if (j >= uninstComps.length)
            {
                log.warn("Component not found in uninstall definitions:  " +
                        compInfo.getName() + " version " + compInfo.getVersion());
            }

            // Checked against the whole document, so a patch still linked from another component
            // keeps its entry; e.g. P linked from A and B, after removing A's link, P stays.
            if (!isRequired(id))
            {
                PatchType[] patches = pd.getPatchArray();
                for(int i = 0; i < patches.length; i++)
                {
                    if (patches[i].getName().equals(id))
                    {
                        pd.removePatch(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Drops the first component entry with matching name and version together with all its
     * req-patch links; the patch entries it pointed to are left in place.
     */
    public void removeComponent(ComponentInfo comp)
    {
        PatchAttachmentClientDefinitionType pd =
                _uninstallDoc.getPatchAttachmentClientDefinition();
        ComponentType[] components = pd.getComponentArray();
        for(int i = 0; i < components.length; i++)
        {
            if (comp.getName().equals(components[i].getName()) &&
                    comp.getVersion().equals(components[i].getVersion()))
            {
                pd.removeComponent(i);
                break;
            }
        }
    }

    /**
     * Returns patches whose every requiring component is in targetComponents, each carrying its
     * full requiring list and an install directory resolved through the registry. A patch also
     * needed outside the target is not returned; only the target components' links to it are
     * removed from the record. With targets {A}, patch Q linked only from A is returned, while P
     * linked from A and B stays and loses A's link. Membership uses ComponentInfo equality, and
     * result order follows a HashMap, so it is unspecified.
     */
    public List<PatchInfo> getUninstallablePatches(Registry registry,
            List<ComponentInfo> targetComponents)
    {
        Set<String> excluded = new HashSet<String>();
        Map<String,PatchInfo> idMap = new HashMap<String,PatchInfo>();
        PatchAttachmentClientDefinitionType pd =
                _uninstallDoc.getPatchAttachmentClientDefinition();
        for(ComponentType comp : pd.getComponentArray())
        {
            ComponentInfo compInfo =
                    new ComponentInfo(comp.getName(), comp.getVersion());
            boolean exclude = !targetComponents.contains(compInfo);

            RequiredPatchType[] reqPatches = comp.getReqPatchArray();
            for(RequiredPatchType reqPatch : reqPatches)
            {
                String id = reqPatch.getPatchid();
                PatchInfo patchInfo = idMap.get(id);
                if (patchInfo == null)
                {
                    // A link to an id with no patch entry is logged and skipped, so that patch is
                    // neither returned nor excluded.
                    PatchType patch = findPatch(id);
                    if (patch == null)
                    {
                        log.error("Patch not found in uninstall definition:  " + id);
                        continue;
                    }
                    patchInfo = new PatchInfo(id, patch.getOrder(),
                            patch.getProduct(), patch.getVersion());
                    patchInfo.setInstallDir(PatchDefinitionHelper.getPatchProductDir(registry,
                            patchInfo.getProduct(), new Version(patchInfo.getVersion())));
                    idMap.put(id, patchInfo);
                }
                patchInfo.getRequiringComponents().add(compInfo);

                if (exclude)
                {
                    excluded.add(id);
                }
            }
        }

        // After these steps idMap holds the returnable patches and remainingMap holds only the
        // excluded ones.
        Map<String,PatchInfo> remainingMap = new HashMap<String,PatchInfo>(idMap);
        idMap.keySet().removeAll(excluded);
        remainingMap.keySet().removeAll(idMap.keySet());
        for(PatchInfo patchInfo : remainingMap.values())
        {
            boolean targeted = false;
            // Prunes the requiring list down to target components so that removePatch detaches
            // only their links.
            Iterator<ComponentInfo> i = patchInfo.getRequiringComponents().iterator();
            while(i.hasNext())
            {
                ComponentInfo reqComp = i.next();
                if (!targetComponents.contains(reqComp))
                {
                    i.remove();
                    continue;
                }
                else
                {
                    targeted = true;
                }
            }
            if (targeted)
            {
                removePatch(patchInfo);
            }
        }

        return new ArrayList<PatchInfo>(idMap.values());
    }

    /**
     * Save the uninstall file derived from the currently installed patch
     * list.   The previous file is preserved as a backup.
     *
     */
    public void save() throws IOException
    {
        if (_uninstallFile.exists())
        {
            File backup = new File(_uninstallFile.getParentFile(),
                    _uninstallFile.getName() + ".bak");
            if (backup.exists())
            {
                backup.delete();
            }
            // If the rename fails no backup of the old file is made, and the save below still
            // overwrites it.
            if (!_uninstallFile.renameTo(backup))
            {
                log.warn("Failed to rename patch uninstall definition file.");
            }
        }
        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");
        opts.setUseDefaultNamespace();
        _uninstallDoc.save(_uninstallFile, opts);
    }

    private PatchType findPatch(String id)
    {
        PatchAttachmentClientDefinitionType pd =
                _uninstallDoc.getPatchAttachmentClientDefinition();
        for(PatchType patch : pd.getPatchArray())
        {
            if (patch.getName().equals(id))
            {
                return patch;
            }
        }

        return null;
    }

    /**
     * True while any component still has a req-patch link to id; removePatch uses this to decide
     * whether the patch entry can go.
     */
    private boolean isRequired(String id)
    {
        PatchAttachmentClientDefinitionType pd =
                _uninstallDoc.getPatchAttachmentClientDefinition();
        for(ComponentType comp : pd.getComponentArray())
        {
            for(RequiredPatchType reqPatch: comp.getReqPatchArray())
            {
                if (reqPatch.getPatchid().equals(id))
                {
                    return true;
                }
            }
        }
        return false;
    }


}
