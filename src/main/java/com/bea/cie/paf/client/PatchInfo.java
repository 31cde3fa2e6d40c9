package com.bea.cie.paf.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a Patch
 * 
 */
public class PatchInfo
{
    private String _id;
    private String _product;
    private String _version;
    /**
     * Null until filterPatches finds the installed product; patches left without one are removed
     * from the result.
     */
    private String _installDir;
    
    /**
     * Ordering hint from the patch definition; it is carried along but not applied by the helper.
     */
    private int _order;
    /**
     * Filled by the helper through getRequiringComponents; the live list is returned, not a copy.
     */
    private List<ComponentInfo> _components = new ArrayList<ComponentInfo>();
  
    public PatchInfo(String id, int order, String product, String version) {
        _id = id;
        _order = order;
        _product = product;
        _version = version;
    }

    /**
     * Get patch id
     * 
     * @return id 
     */
    public String getId()
    {
        return _id;
    }

    public String getProduct() {
        return _product;
    }

    public String getVersion() {
        return _version;
    }

    /**
     * Get patch install dir
     *
     * @return install dir
     */
    public String getInstallDir() {
        return _installDir;
    }

    public void setInstallDir(String dir) {
        _installDir = dir;
    }
  
  /**
   * @return Returns the order.
   */
  public int getOrder()
  {
    return _order;
  }

  /**
   * @return the components that require this patch
   */
  public List<ComponentInfo> getRequiringComponents() 
  {
    return _components;
  }
  
}
