// Stand-in for the platform utilities' version of a product or a patch.
package com.bea.plateng.common;

public class Version
{
    private final String _text;

    public Version(String text)
    {
        if (text == null)
        {
            throw new IllegalArgumentException("version is null");
        }
        _text = text;
    }

    public String toString()
    {
        return _text;
    }
}
