// Stand-in for the HZ camera SDK class HZPhotoProcessorException (vendor SDK not served): processor misuse.
package com.bralelor.camera.library.photoprocessor;


public class HZPhotoProcessorException extends RuntimeException {
    public HZPhotoProcessorException(String message) {
        super(message);
    }
}
