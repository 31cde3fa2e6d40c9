// Stand-in for the patch subsystem's exception.
package com.bea.cie.paf.attach;

public class PatchManagementException extends Exception
{
    public PatchManagementException(String message)
    {
        super(message);
    }

    public PatchManagementException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
