/*
 * Bridges the Equinox application entry point to subclasses that only need the command-line
 * arguments, which start reads from the launch context.
 */
package com.ibm.rsaz.analysis.compatibility;

import java.util.Map;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

public abstract class AnalyzeApplizationBase
       implements IApplication 
{

   protected abstract void startImpl(String[] args)
       throws Exception;

   public Object start(IApplicationContext context)
       throws Exception
   {
      Map<?, ?> args = context.getArguments();
      String[] stringArgs = (String[])args.get("application.args");
      startImpl(stringArgs);
      // Reached only if startImpl returns normally; an exception it throws propagates out of start
      // instead.
      return EXIT_OK;
   }
}
