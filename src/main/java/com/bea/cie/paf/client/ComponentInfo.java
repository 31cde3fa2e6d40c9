package com.bea.cie.paf.client;

/**
 * A target component, by name and version.  Two components are equal
 * when both their names and their versions are.
 */
public class ComponentInfo
{
    private String _name;
    private String _version;

    public ComponentInfo(String name, String version)
    {
        _name = name;
        _version = version;
    }

    public String getName()
    {
        return _name;
    }

    public String getVersion()
    {
        return _version;
    }

    /**
     * Name and version must both match; either may be null.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof ComponentInfo))
        {
            return false;
        }
        ComponentInfo other = (ComponentInfo) o;
        return java.util.Objects.equals(_name, other._name)
                && java.util.Objects.equals(_version, other._version);
    }

    /**
     * Built from the same two fields as equals, so equal components hash alike in sets and maps.
     */
    public int hashCode()
    {
        return java.util.Objects.hash(_name, _version);
    }

    public String toString()
    {
        return _name + " version " + _version;
    }
}
