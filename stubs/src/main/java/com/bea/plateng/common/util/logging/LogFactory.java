// Stand-in for the platform utilities' log factory: one java.util.logging logger per class.
package com.bea.plateng.common.util.logging;

public class LogFactory
{
    public static Log getLog(Class<?> c)
    {
        return new Log(c.getName());
    }
}
