/*
 * Wraps a text file buffer manager's connect, lookup and disconnect calls so each one resolves the
 * path with the normalized location kind and passes no progress monitor.
 */
package com.ibm.rsaz.analysis.compatibility;

import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public class TextFileBufferManagerUtility {
	
	static public void connect(ITextFileBufferManager bManager, IPath iPath) throws CoreException {
		
		bManager.connect(iPath, LocationKind.NORMALIZE, null);
	}

	/**
	 * Gives the buffer only between a connect and its matching disconnect for the same path.
	 */
	static public ITextFileBuffer getTextFileBuffer(ITextFileBufferManager bManager, IPath iPath) {

		return bManager.getTextFileBuffer(iPath, LocationKind.NORMALIZE);
	}

	static public void disconnect(ITextFileBufferManager bManager, IPath iPath) throws CoreException {
		
		bManager.disconnect(iPath, LocationKind.NORMALIZE, null);

	}
}
