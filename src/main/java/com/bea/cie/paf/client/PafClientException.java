package com.bea.cie.paf.client;

/**
 * Raised when patches cannot be planned for a set of components.
 */
public class PafClientException extends Exception
{
    /**
     * The message is the whole report; callers and tests match it exactly, e.g. "ship home is
     * invalid".
     */
    public PafClientException(String message)
    {
        super(message);
    }

    public PafClientException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
