/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the engine context that a
 * process gets while its maps and its root scope are built.
 */
package com.collaxa.cube.engine;

public interface ICubeContext {
}
