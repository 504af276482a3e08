/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the base of the graph's blocks.
 * A block's entry token names its first child; a finished block follows its own exit token.
 */
package com.collaxa.cube.engine.core;

public abstract class CubeBlock extends CubeNode {

    private String[] entryTokens;

    public void setEntryTokensVA(String[] entryTokens) {
        this.entryTokens = entryTokens;
    }

    @Override
    public String execute(CubeInstance instance) {
        return entryTokens[0];
    }

    /** Answers the token to go to once the block's children are done, or null when the instance completes. */
    public String finish() {
        return exitTokens[0];
    }

    /** Answers where a fault inside this block goes, or null when the block does not catch it. */
    public String catchTarget(String faultName) {
        return null;
    }
}
