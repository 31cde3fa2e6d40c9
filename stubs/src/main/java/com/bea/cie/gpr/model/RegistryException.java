// Stand-in for the product registry's exception.
package com.bea.cie.gpr.model;

public class RegistryException extends Exception
{
    public RegistryException(String message)
    {
        super(message);
    }

    public RegistryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
