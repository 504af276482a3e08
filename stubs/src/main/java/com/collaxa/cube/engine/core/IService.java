/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a service that the host binds
 * to an outbound partner link. It gets the input variable's part, the operation name and the outgoing
 * properties of an invoke, and answers the reply's part, or null for a one-way operation.
 */
package com.collaxa.cube.engine.core;

import java.util.Map;

import org.w3c.dom.Element;

public interface IService {

    Element invoke(String operation, Element input, Map<String, String> properties) throws Exception;
}
