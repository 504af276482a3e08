/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the condition node of a while block. It
 * enters its first exit token while its expression holds, else finishes its while block.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeNode;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.oracle.bpel.client.BPELFault;

public class BPEL1WhileConditionNode extends CubeNode {

    private CXExprHolderImpl expression;

    public void setExpression(CXExprHolderImpl expression) {
        this.expression = expression;
    }

    @Override
    public String execute(CubeInstance instance) throws BPELFault {
        return instance.test(expression.getExpression()) ? exitTokens[0] : parentBlockId;
    }
}
