package com.bea.cie.paf.client;

/**
 * Holds the exception raised when the artifacts of a patch, such as the
 * descriptor of a patch set or its constituent jars, cannot be read.
 */
public class InstallArtifactHelper
{
    /**
     * copyPatches raises this, e.g. when a patch set names a jar missing from the ship home.
     */
    public static class InstallArtifactHelperException extends Exception
    {
        public InstallArtifactHelperException(String message)
        {
            super(message);
        }

        public InstallArtifactHelperException(String message, Throwable cause)
        {
            super(message, cause);
        }
    }
}
