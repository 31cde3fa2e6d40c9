// Stand-in for the platform utilities' log: hands each message on to java.util.logging.
package com.bea.plateng.common.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log
{
    private final Logger _logger;

    Log(String name)
    {
        _logger = Logger.getLogger(name);
    }

    public void debug(String message)
    {
        _logger.log(Level.FINE, message);
    }

    public void debug(String message, Throwable t)
    {
        _logger.log(Level.FINE, message, t);
    }

    public void warn(String message)
    {
        _logger.log(Level.WARNING, message);
    }

    public void warn(String message, Throwable t)
    {
        _logger.log(Level.WARNING, message, t);
    }

    public void error(String message)
    {
        _logger.log(Level.SEVERE, message);
    }

    public void error(String message, Throwable t)
    {
        _logger.log(Level.SEVERE, message, t);
    }
}
