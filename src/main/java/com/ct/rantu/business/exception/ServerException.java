package com.ct.rantu.business.exception;

/**
 * The server could not be reached or did not answer with a 2xx status.
 */
public class ServerException extends RuntimeException {

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
