/*
 * Carries a server statusCode and message to specificOnError. getMessage is overridden to return
 * this stored message, since super() leaves Throwable's own message null.
 */
package com.qz.dkwl.http;

public class MyHttpThrowable extends Throwable {
    int statucode;
    String message;
    
    
	public MyHttpThrowable(int statucode, String message) {
		super();
		this.statucode = statucode;
		this.message = message;
	}
	public int getStatucode() {
		return statucode;
	}
	public void setStatucode(int statucode) {
		this.statucode = statucode;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

}
