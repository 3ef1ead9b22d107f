package com.ct.rantu.business.exception;

/**
 * The server answered, but with a failed state. The message is the state's message.
 */
public class BusinessException extends RuntimeException {

    public BusinessException(String message) {
        super(message);
    }
}
