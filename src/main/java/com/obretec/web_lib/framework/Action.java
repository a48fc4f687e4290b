/*
 * Declares one servlet request step: it takes the request and response and returns a String
 * result.
 */
package com.obretec.web_lib.framework;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface Action {
    String execute(HttpServletRequest request,
                   HttpServletResponse response) throws ServletException, IOException;
}
