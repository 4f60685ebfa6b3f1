package com.ibm.rsaz.analysis.compatibility;

public class CopyRight
{
   /**
    * Held as a constant so the notice travels in the compiled class.
    */
   public static final transient String IBMCopyRight = "\ufffd Copyright IBM Corp. 2008, 2018. All rights reserved."; //$NON-NLS-1$
}
