/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the scope that holds an
 * instance's partner links and variables by name.
 */
package com.collaxa.cube.engine.core;

public interface IScope {

    void declareAndSet(String name, Object value);
}
