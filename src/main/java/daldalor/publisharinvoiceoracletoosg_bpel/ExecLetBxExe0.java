/*
 * Runs an external command named by the ScriptDirLoc process variable and records its progress in
 * the audit trail. A non-zero exit or an interrupt is logged, and execute still returns normally.
 */
package daldalor.publisharinvoiceoracletoosg_bpel;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;
import com.oracle.bpel.client.BPELFault;

import java.io.IOException;

public class ExecLetBxExe0 extends BPELXExecLet {
    
    public void execute() throws BPELFault {
        
        try {
        
            String directory = (String)getVariableData("ScriptDirLoc");
            
            if(!"".equals(directory)) {
            
            addAuditTrailEntry("Calling Invoices zip Script file located at " + directory);
            // Whitespace splits the trimmed value into the command and its arguments, so "run.sh a
            // b" runs run.sh with two arguments. inheritIO sends the child's output to this
            // process's own streams.
            Process pr = new ProcessBuilder(directory.trim().split("\\s+")).inheritIO().start();
            // waitFor blocks until the script ends. A non-zero exit code is raised as an
            // IOException so the catch below handles it.
            if (pr.waitFor() != 0) {
                throw new IOException("Invoices zip Script exited with code " + pr.exitValue());
            }
            
            } else {
                
                addAuditTrailEntry("empty directory loation specified for Invoices zip Script");
            
                }
           
            // Reached after a successful run and after the empty-value branch.
            addAuditTrailEntry("Call Completed");
            System.out.println("<<<=========Leaving Java Embedding for Invoices zip =============>>");
        
            }catch (IOException | InterruptedException e) {
                System.out.println("<<<=========Faulted Inside Java Embedding for Invoices zip =============>>");
                e.printStackTrace();
                addAuditTrailEntry(e);
            }
    
    }

}
