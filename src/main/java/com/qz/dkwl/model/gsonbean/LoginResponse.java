package com.qz.dkwl.model.gsonbean;

/**
 * The login reply: the same token and user as the register reply.
 */
public class LoginResponse extends RegisterResponse {
}
