package belvira.dicom;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

import belvira.ArgumentNullException;
import belvira.ArgumentOutOfRangeException;
import belvira.ILeadStream;
import belvira.LeadFileStream;
import belvira.LeadStream;
import belvira.LeadURIStream;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.RasterOverlayAttributes;
import belvira.internal.ILeadTaskWorker;
import belvira.internal.LeadPlatform;
import belvira.ltkrn_2;

/**
* The {@link DicomDataSet} class defines the BELVIRA managed DICOM data set object. 
* A DICOM data set represents a DICOM file that has been loaded into memory. It consists
* of several information subsets, called DICOM elements. These elements are identified by a tag value.<br>
*
*/
public class DicomDataSet
{
	private boolean _isDisposed = false;
	private long 	_ds;
		
	/**
	 * The file is checked for write access before the engine check and before any native data set
	 * is created. If the check fails, the error code is passed to DicomException.
	 */
	public DicomDataSet(String fileName)
	{
		// Check if we can write to this file.
		File f = new File(fileName);
		if (!f.canWrite())
		{
			DicomException.checkErrorCode(5);
		}

		// The engine has to be started before any native data set is created.
		DicomEngine.checkStarted();
		Initialize(fileName); 
			
		// This runs only after creation succeeded. Initialize has already thrown if the handle
		// came back as 0.
		if (_ds != 0) {
			AddRefInternal(_ds);	
		}		
	}

	/**
	 * The finaliser releases the native data set if the caller never called dispose. Any error is
	 * swallowed, so finalisation cannot fail.
	 */
	protected void finalize()
	{
	    try{  
	    	dispose();  
	    }catch(Throwable t){  
	    }  
	}
	 
	/**
	* Call the dispose member to release the resources used by the object. 
	* 
	*/
	public synchronized void dispose()
	{ 		
		// The flag makes dispose idempotent. Calls after the first, including the one from the
		// finaliser, do nothing.
		if(_isDisposed) return;
		_isDisposed = true;
		
		// The handle is zeroed after freeing, so getUnmanaged returns 0 on a disposed object.
		if (_ds != 0) {
			ltdic.FreeDS(_ds);
			_ds = 0;
		}
	}

	/**
	* Returns a pointer to a native C++ DICOM dataset object. 
	* 
	*/
	final public long getUnmanaged()
	{
		// The handle stays owned by this object and becomes 0 after dispose. Callers must not free
		// it or keep it past disposal.
		return _ds;
	}

	private final void Initialize(String fileName)
	{
		InitializePrivateMembers();
		// The handle created here is owned by this object and released only by dispose.
		_ds = ltdic.CreateDS(fileName);
		
		// A zero handle is reported as an out-of-memory failure, so a constructed object always
		// holds a non-zero handle.
		if (_ds  == 0) {
			throw new DicomException(DicomExceptionCode.NO_MEMORY); 
		}
	}

	/**
	* Initializes the data set. Ensures that you have properly initialized a data set. 
	* 
	* @param informationClass		The {@link DicomClassType} enumeration representing the information class. 
	* @param initializeType			The {@link DicomDataSetInitializeType} enumeration representing the dataset initialization. 
	*/ 
	public void initialize(DicomClassType informationClass, DicomDataSetInitializeType initializeType)
	{
		ltdic.InitDS(_ds, informationClass.getValue(), initializeType.getValue());
	}

	/**
	* Initializes the dataset. Ensures that you have properly initialized a dataset. 
	* 
	* @param informationClass		The {@link DicomClassType} enumeration representing the information class. 
	* @param dicomDataKind			The {@link DicomDataKind} enumeration representing the dicom data kind.
	*/ 
	public void initialize(DicomClassType informationClass, int dicomDataKind)
	{
		ltdic.InitDS(_ds, informationClass.getValue(),dicomDataKind);
	}

	/**
	* Returns the dataset's DicomInformationClass. 
	*/ 
	public DicomClassType getInformationClass()
	{
		// Native code fills two slots: the information class in slot 0 and the flags in slot 1.
		int[] result = new int[2];

		ltdic.GetInfoDS(_ds, result);
		return DicomClassType.forValue(result[0]);
	}

	/**
	* Returns the flags for the data set. 
	*/
	public int getInformationFlags()
	{
		int[] result = new int[2];
		
		ltdic.GetInfoDS(_ds, result);
		return result[1];
	}

	/**
	* Initializes the DICOM command set. 
	* 
	* @param commandSet			The {@link DicomCommandType} enumeration param that identifies the DICOM command set to initialize. 
	* @param request			A value that specifies whether the command is a request(true) or response (false). 
	*/
	public void initializeCommandSet(DicomCommandType commandSet, boolean request) 
	{
		ltdic.InitCS(_ds, commandSet.getValue(), request);	
	}

	/**
	* Returns the command type of the command set. 
	* 
	* @return 			The command type, or UNDEFINED if it cannot be retrieved. 
	*/
	public DicomCommandType getInformationCommand()
	{
		int[] result  = new int[2];
		
		// Slot 0 is used only when the native call returns 0. Any other result yields UNDEFINED.
		if (ltdic.GetInfoCS(_ds, result) == 0)
		{
			return DicomCommandType.forValue(result[0]);
		}
		else
		{
			return DicomCommandType.UNDEFINED;
		}
	}

	/**
	* Returns a value that specifies if the command is a request command. 
	* 
	* @return 			A value that specifies if the command is a request command. 
	*/
	public boolean isRequestCommand()
	{
		// Both slots start at zero, so if the native call fills nothing, the answer is false. The
		// call's return code is not checked.
		int[] result = new int[2];
		result[0] = 0;
		result[1] = 0;
				
		ltdic.GetInfoCS(_ds, result);
		return (result[1] != 0);
	}		

	/**
	 * Closing errors are deliberately ignored, so this can be used in finally blocks. A null
	 * stream is accepted.
	 */
	static void safeClose(InputStream stream){
		if (stream != null){
			try{stream.close();}catch (Throwable e){}
		};
	};
	
	/* 
	// Returns a local path for relative or file URIs, null for other schemes.
	*/
	private String getFileUri(java.net.URI uri)
	{
		// A relative URI is returned unchanged and treated as a local path, relative to the
		// working directory.
		if (!uri.isAbsolute()) {
			return uri.toString();
		}
		
        // The scheme comparison ignores case, so "FILE:" and "file:" are treated the same.
        if (uri.getScheme().equalsIgnoreCase("file"))
        {
        	// Going through File normalises the URI path to the platform's separator form.
        	// Percent-escapes in the path are already decoded by getPath.
        	File file = new File(uri.getPath());
            return file.getPath();
        }
        return null;
	}
	
	private URLConnection openURLConnection(URI uri) 
	{
		try
		{
			URL url = uri.toURL();			
			URLConnection connection = url.openConnection();	
			// The connection is configured before it is returned. Any failure while building the
			// URL or opening the connection yields null rather than an exception.
			connection.setAllowUserInteraction(true);
			return connection;		
		}
		catch (Throwable t)
		{
			
		}

		return null;
	}
	
	private long _uriOperationBufferSize = 1024;
	
	public int getUriOperationBufferSize()
	{
		// The field is held as a long, but the setter only accepts int values, so this cast never
		// loses bits.
		return (int) _uriOperationBufferSize;
	}
	
	public void setUriOperationBufferSize(int value)
	{
		// The buffer size must be at least 1, because a zero size would make BufferedInputStream
		// throw when a URI load starts.
		if (value < 1)
		{
			throw new ArgumentOutOfRangeException("UriOperationBufferSize", value, "Cannot be less than 1");
		}
		_uriOperationBufferSize = value;
	}

	private void doLoadNonSeekable(DicomLoadParams dicomLoad)
	{
		// Only a LeadStream that can hand out an InputStream is accepted here. Any other stream
		// type is rejected as unknown.
		boolean isLeadStream = dicomLoad.getStream() instanceof LeadStream;
		LeadStream leadStream = (LeadStream)(((isLeadStream)) ? dicomLoad.getStream() : null);
		InputStream inputStream = ((leadStream != null) ? leadStream.getInputStream() : null);
		if (inputStream == null)
		{
			throw new ArgumentNullException("Unknown stream type");
		}
		
		ByteArrayOutputStream bos =  new ByteArrayOutputStream(); 				

		int iRead = -1;

		byte[] bytes = new byte[1024];
		try
		{
			// The whole stream is drained into memory before the native call, because the native
			// loader receives one contiguous buffer. Peak memory is roughly twice the data size
			// during toByteArray.
			while ((iRead = inputStream.read(bytes)) != -1) 				
			{
				bos.write(bytes, 0, iRead);
			}
			bos.flush(); 				
			
			byte[] data = bos.toByteArray();
			bos.close();
			inputStream.close();				
			
			long bufferSize =  data.length;	 
			// The load flags are narrowed to 16 bits before the marker bit is ORed in. Any caller
			// flag above bit 15 is dropped.
			short flags = (short)dicomLoad.getFlags();
			// mark the load as coming from a non-seekable stream
			flags |= 0x200; 
			// The byte count passed is the exact length of the drained data. For example, a 3 000
			// byte stream read in 1024-byte chunks yields reads of 1024, 1024 and 952, which sum
			// to 3000.
			DicomException.checkErrorCode(ltdic.LoadDSMemory(_ds, data, (int)bufferSize, flags));
		}		
		catch (Throwable t)
		{
			if (inputStream != null) {
				try { inputStream.close(); } catch (Throwable t1) {};
			}
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw RasterException.fromThrowable(t);
		}
	}

	private final void doLoadURI(DicomLoadParams dicomLoad)
	{
		URI uri = ((LeadURIStream)dicomLoad.getStream()).getURI( );
		if (uri == null)
		{
			throw new ArgumentNullException("uri");
		}
		
		// A relative or "file" URI becomes a local path and is loaded as a file stream with the
		// original flags. This avoids the network path entirely.
		String fileName = getFileUri(uri);
		if (fileName != null)
		{
			load(new LeadFileStream(fileName), dicomLoad.getFlags());
			return;
		}
		
		// Any URI that is neither relative nor "file" goes through a URL connection. If the
		// connection cannot be opened, the load returns quietly and leaves the data set as it was.
		URLConnection connection = openURLConnection(uri);
		if(connection== null){
			return;
		}
		
		BufferedInputStream input = null;
		
		try
		{		
		      // The stream read is wrapped in a buffer sized by UriOperationBufferSize. It is then
		      // handed back through the same load parameters, so the non-seekable path reads it
		      // exactly as it would a caller's stream.
		      input = new BufferedInputStream(connection.getInputStream(), getUriOperationBufferSize());
		      // This replaces the stream in the load parameters. From here on the parameters no
		      // longer hold the original URI stream.
		      dicomLoad.setStream(new LeadStream(input, true));
		      doLoadNonSeekable(dicomLoad);
		}
		catch (Throwable t)
		{		
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw RasterException.fromThrowable(t);
		}
		finally
		{
			if (uri.getScheme().equalsIgnoreCase("http"))
			{
				HttpURLConnection httpConnection = (HttpURLConnection)connection;
				// Only a scheme spelled "http" is cast and disconnected; for any other network
				// scheme the connection is left to be released when the input stream is closed
				// below.
				httpConnection.disconnect();				
			}
			DicomDataSet.safeClose(input);
		}
	}

	private final void doLoad(DicomLoadParams dicomLoad)
	{	
		ILeadStream stream = dicomLoad.getStream();
		// The URI check must come before the seekability check. A URI stream needs its own
		// handling: a file URI is loaded by name, and a network URI is buffered.
		if (stream instanceof LeadURIStream)
		{
			doLoadURI(dicomLoad);		
			return;
		}
		else if (stream != null && !stream.canSeek())
		{
			doLoadNonSeekable(dicomLoad);
			return;
		}

		// Seekable streams are loaded by file name only, so the stream has to expose a usable
		// name.
		DicomException.checkErrorCode(ltdic.LoadDS(_ds, dicomLoad.getStream().getFileName(), dicomLoad.getFlags()));
	}

	/**
	* Loads the DICOM file. 
	* 
	* @param stream			ILeadStream: the stream to load. 
	* @param flags 			The {@link DicomDataSetLoadFlags} enumeration param specifies the load options. 
	*/ 
	public void load(ILeadStream stream, int flags)
	{
		// A null stream is rejected here, before any worker or native call.
		if(stream == null)throw new IllegalArgumentException("'stream' should be non null");
		doLoad(new DicomLoadParams(stream, flags));	
	}
		
	/**
	 * Listeners notified when an asynchronous load has completed.
	 * 
	 */
	private Vector<DicomLoadAsyncCompletedListener> _dicomLoadAsyncCompleted = new Vector<DicomLoadAsyncCompletedListener>();
	
	public synchronized void addLoadAsyncCompletedListener(DicomLoadAsyncCompletedListener listener)
	{		
		// Registering the same listener twice has no effect. Each listener is called once per
		// completion.
		if (_dicomLoadAsyncCompleted.contains(listener)) {
			return;
		}
		_dicomLoadAsyncCompleted.addElement(listener);

	}
	public synchronized void removeLoadAsyncCompletedListener(DicomLoadAsyncCompletedListener listener)
	{
		// Removing a listener that is not registered is a no-op.
		if (!_dicomLoadAsyncCompleted.contains(listener)) {
			return;
		} 
		_dicomLoadAsyncCompleted.removeElement(listener);

	}
	/**
	 * This is synchronized with add and remove, so the listener list cannot change while it is
	 * being walked. Listeners run on whichever thread the task worker uses for completion.
	 */
	private synchronized void onDicomLoadAsyncCompleted()
	{
		for(final DicomLoadAsyncCompletedListener listener : _dicomLoadAsyncCompleted)
		{		
			listener.onLoadAsyncCompleted();
		}
	}
	
	private void doLoadAsync(ILeadStream stream, int flags)
	{
		DicomLoadParams dicomLoad = new DicomLoadParams(stream, flags);
		// The load runs on a worker created by the platform. Completion listeners are notified
		// from its onCompleted.
		ILeadTaskWorker worker = LeadPlatform.createTaskWorker(new DicomLoadWorker(dicomLoad));
		worker.start();	
	}
	
	/**
	 * Begins the asynchronous operation to load a DICOM data set.
	 * 
	 */
	public void loadAsync(ILeadStream stream, int flags)
	{
		// Null is rejected on the calling thread, so the error is never deferred to the worker.
		if(stream == null) throw new IllegalArgumentException("'stream' should be non null");
		doLoadAsync(stream, flags);
	}

	/**   
	 * Loads a DICOM file.      
	 */
	public void load(String fileName, int flags)
	{
		DicomException.checkErrorCode(ltdic.LoadDS(_ds, fileName, flags));
	}

	/**   
	 * Saves the data set to a DICOM file.      
	 */
	public void save(String fileName, int flags)
	{
		DicomException.checkErrorCode(ltdic.SaveDS(_ds, fileName, flags));
	}

	private final void doSaveURI(DicomSaveParams saveParam)
	{
		// Only relative and "file" URIs can be saved. Any other scheme is unsupported.
		java.net.URI uri = ((LeadURIStream)saveParam.getStream()).getURI();
		if (uri == null)
		{
			throw new IllegalArgumentException("'uri' should be non null");
		}		

		String fileName = getFileUri(uri);
		if (fileName == null)
		{
			throw new UnsupportedOperationException();
		}
		
		save(new LeadFileStream(fileName), saveParam.getFlags());
	}
	
	private final void doSave(DicomSaveParams saveParam)
	{		
		ILeadStream stream = saveParam.getStream();
		int flags = saveParam.getFlags();
		
		// Because the check happens inside doSave, an asynchronous save with a null stream fails
		// on the worker thread rather than the caller's.
		if(stream == null) throw new IllegalArgumentException("'stream' should be non null");
		// URI saves wrap every failure in a RasterException. Plain streams are saved by file name.
		if (stream instanceof LeadURIStream)				
		{
			try {
				doSaveURI(saveParam);
			} catch (Throwable ex) {
				throw RasterException.fromThrowable(ex);
			}			
		}
		else
		{
			save(stream.getFileName(), flags);
		}
	}

   	/**
	 * Saves the DICOM file.
	 * 
	 * @param stream			ILeadStream: the stream to save to. 
	 * @param flags 			The {@link DicomDataSetSaveFlags} enumeration param specifies the save options. 
	 */ 
	
	public void save(ILeadStream stream, int flags)
	{
		doSave(new DicomSaveParams(stream, flags));		
	}

	/**
	 * Listeners notified when an asynchronous save has completed.
	 * 
	 */
	private Vector<DicomSaveAsyncCompletedListener> _dicomSaveAsyncCompleted = new Vector<DicomSaveAsyncCompletedListener>();
	
	public synchronized void addSaveAsyncCompletedListener(DicomSaveAsyncCompletedListener listener)
	{		
		if (_dicomSaveAsyncCompleted.contains(listener)) {
			return;
		}
		_dicomSaveAsyncCompleted.addElement(listener);

	}
	public synchronized void removeSaveAsyncCompletedListener(DicomSaveAsyncCompletedListener listener)
	{
		if (!_dicomSaveAsyncCompleted.contains(listener)) {
			return;
		}
		_dicomSaveAsyncCompleted.removeElement(listener);

	}
	private synchronized void onDicomSaveAsyncCompleted()
	{
		for(final DicomSaveAsyncCompletedListener listener : _dicomSaveAsyncCompleted)
		{			
			listener.onSaveAsyncCompleted();
		}
		
	}
	
	private void doSaveAsync(ILeadStream stream, int flags)
	{
		DicomSaveParams dicomSaveParam = new DicomSaveParams(stream, flags);
		ILeadTaskWorker worker = LeadPlatform.createTaskWorker(new DicomSaveWorker(dicomSaveParam));
		worker.start();
	}
	
   	/**
	 * Saves the DICOM file asynchronously.
	 * 
	 * @param stream			ILeadStream: the stream to save to. 
	 * @param flags 			The save options.
	 */ 
	
	public void saveAsync(ILeadStream stream, int flags)
	{
		// Null is rejected before the worker starts.
		if(stream == null) throw new IllegalArgumentException("'stream' should be non null");
		doSaveAsync(stream, flags);     		
	}

	/**   
	 *  Tests the conformance with the standard of a specific dataset.       
	 */
	public boolean testConformance(DicomTestConformanceCallback callback)
	{
		boolean result;
		result = ltdic.ConformanceDS(_ds, callback);
		return result;
	}

	/**
	 * Enables you to add new elements. The new element will be added to the parent Root element.
	 * 
	 * @param parentSq  The parent {@link DicomElement}
	 * @param isSq	    Determines if the element is a sequence. 
	 * @param tag       Determines the element's tag.
	 * @param VRCode    Determines the element's VR code.
	 * @param isImplicit  Determines if the element has an implicit VR.
	 * @param length	Determines the element's length.
	 * @return          The newly added {@link DicomElement}
	 */	 
	public DicomElement insertElement(DicomElement parentSq, 
		   boolean isSq, 
		   long tag, 
		   DicomVrType VRCode,
		   boolean isImplicit,
		   int length)
	{
		DicomElement dicomElemnt = ltdic.InsertElement(_ds, parentSq, isSq, tag, (short)VRCode.getValue(),isImplicit, length);
		// A null element from native code is reported as an element that already exists.
		if(dicomElemnt == null) throw new DicomException(DicomExceptionCode.ELEMENT_ALREADY_EXISTS);
		return dicomElemnt;
	}

	/**
	 * This function inserts a DICOM module into a dataset.
	 */
	public DicomModule insertModule(DicomModuleType moduleType,  boolean p2)
	{
		return ltdic.InsertModule(_ds, moduleType.getValue() ,p2);
	}

	/**
	 * Inserts the key into the hierarchy
	 * 
	 * @param sibling The sibling {@link DicomElement}
	 * @param key	The {@link DicomDirKeyType}
	 * @param after	Determines if to add the key after a sibling(<i>True</i>) or prior to it.(<i>False</i>)	 
	 */			
	public DicomElement insertKey(DicomElement sibling, DicomDirKeyType key, boolean after)
	{
		// UNKNOWN has no key name, so it is rejected before the string overload runs.
		if (key == DicomDirKeyType.UNKNOWN) throw new IllegalArgumentException("'key' Cannot be Unknown");
		return insertKey(sibling, key.getValue(), after);
	}

	/**
	 * Inserts the key into the hierarchy
	 * 
	 * @param sibling The sibling {@link DicomElement}
	 * @param key	The key name
	 * @param after	Determines if to add the key after a sibling(<i>True</i>) or prior to it.(<i>False</i>)	 
	 */	
	public DicomElement insertKey(DicomElement sibling, String key, boolean after)
	{
		DicomElement dicomElement;
		dicomElement = ltdic.InsertKey(_ds, sibling, key, after);
		return dicomElement;
	}

	/**   
	 * This function copies a parent element from one dataset to another. 
	 * 
	 * @param dest		The destination {@link DicomDataSet}
	 * @param src		The source {@link DicomElement}
	 * @param dest2		The destination {@link DicomElement}
	 */ 
	public void copy(DicomDataSet dest, DicomElement src, DicomElement dest2)
	{				
		// This overload passes the element objects themselves. The callback overload below passes
		// their native handles.
		DicomException.checkErrorCode(ltdic.CopyDS(_ds, src, dest._ds, dest2));
	}

	/**   
	 * This function copies a parent element from one dataset to another. 
 	 * 
	 * @param dest			Specifies the destination dataset. 
	 * @param src			Specifies the source parent element. 
	 * @param dest2			Specifies the destination parent element.
	 * @param callback		specifies the callback function 
	 */ 	
	public void copy(DicomDataSet dest, DicomElement src, DicomElement dest2, DicomCopyCallback callback)
	{
		// A null source or destination element is passed to native code as handle 0.
		DicomException.checkErrorCode(ltdic.CopyDSExt(_ds, src != null ? src.getUnmanaged() : 0 ,dest._ds, dest2 != null ? dest2.getUnmanaged() : 0, callback));
	}

	/**
	 * This member retrieves the data of the preamble section of a dataset.
	 * 
	 * @param buff		The buffer to retrieve the preamble data. 
	 * @param offset	Specifies the placement in the buffer at which the preamble copying should begin. 
	 * @param length 	Specifies the number of bytes to copy 
	 */
	public void getPreamble(byte[] buff, int offset, int length)
	{
		if(offset < 0) throw new IllegalArgumentException("'offset' Cannot be less than zero");
		if(buff == null) throw new IllegalArgumentException( "'preamble' Must be non-null");
		if(length < 0) throw new IllegalArgumentException("'length' Cannot be less than zero");
		
		// A temporary array of the requested length receives the data, so offset is applied only
		// by the Java copy.
		byte[] preamble = new byte[length];
		// The preamble is copied into buff only when native code reports success. On failure, buff
		// is left untouched.
		int result = ltdic.GetPreamble(_ds, preamble, (short)length);
		if(result == 0)
		{
			System.arraycopy(preamble,0,buff,offset,length);
		}		
	}	
	
	/**
	 * This member retrieves the data of the preamble section of a dataset.
	 * 
	 * @param length Specifies the number of bytes to copy 
	 */
	public byte[] getPreamble(int length)
	{
		byte[] preamble = new byte[length];
		ltdic.GetPreamble(_ds, preamble, (short)length);
		return preamble;	
	}

	/**
	 * This member sets the preamble section of a dataset.
	 * 
	 * @param preamble Specifies the buffer for the preamble data. 
	 * @param start Specifies the start placement from which the preamble copying should begin. 
	 * @param count Specifies the number of bytes to copy 
	 */
	public void setPreamble(byte[] preamble, int start, int count)
	{
		if(preamble == null) throw new IllegalArgumentException("'preamble' Must be non-null");
		if(start < 0) throw new IllegalArgumentException("'offset' Cannot be less than zero");
		if(count < 0) throw new IllegalArgumentException("'length' Cannot be less than zero");
			
		byte[] preambleData = new byte[count];		
		// Only the bytes from start to start + count are copied into a fresh array, so native code
		// sees exactly count bytes.
		System.arraycopy(preamble, start, preambleData, 0, count);
		ltdic.SetPreamble(_ds, preambleData, (short)count);	
	}

	private long getUnmanagedElement(DicomElement element)
	{
		// A null element maps to handle 0. Most methods below reject that, but the navigation
		// methods forward it to native code.
		return ((element != null)? element.getUnmanaged() : 0); 
	}

	/**
	 * This function sets the binary value for the element.
	 * 
	 * @param element     The specifies the element whose binary value is to be set. 
	 * @param data		  Specifies the binary value of the element.
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public boolean setBinaryValue(DicomElement element, byte[] data, int length)
	{
		if(data == null) throw new IllegalArgumentException("'BinaryValue' Must be non-null");
		// A negative length is rejected before native code runs, while a zero length is allowed.
		if(length < 0) throw new IllegalArgumentException("'length' BinaryValue length should be greater or equal to zero");
		
		return ltdic.SetBinaryValue(_ds, getUnmanagedElement(element), data, length);
		
	}

	/**
	 * This function sets the character value for the element.
	 * 
	 * @param element     The specifies the element whose value is to be set. 
	 * @param data		  Specifies the char value of the element.
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public boolean setByteValue(DicomElement element, byte[] data, int length)
	{
		if(length < 0) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		
		return ltdic.SetCharValue(_ds, getUnmanagedElement(element), data, length);
	}

	/**
	 * This function sets the short value for the element.
	 * 
	 * @param element     The specifies the element whose value is to be set. 
	 * @param data		  Specifies the short value of the element.
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public boolean setShortValue(DicomElement element, short[] data, int length)
	{
		if(length < 0 ) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		
		return ltdic.SetShortValue(_ds, getUnmanagedElement(element), data, length);
	}

	/**
	 * This function sets the long array value for the element.
	 * 
	 * @param element     The specifies the element whose value is to be set. 
	 * @param data		  Specifies the long array value of the element.
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public boolean setLongValue(DicomElement element, long[] data, int length)
	{	
		if(length < 0 || data.length < 0) throw new IllegalArgumentException( "'count' should be greater or equal to zero");
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException( "'element' should be non-null");
	
		// Only the smaller of the array length and the requested length is converted. For example,
		// with 5 values and length 3, the first 3 are stored.
		int count = Math.min(data.length, length);
		int[] values = null;
		short[] shortValues = null;
		boolean isInt = false;

		// The element's VR decides the storage width: 32-bit for AT, UL, IS and SL, and 16-bit for
		// US and SS.
		switch (element.getVr())
		{
			case AT: 
			case UL: 
			case IS: 
			case SL: 
				values = new int[count];
				isInt = true;
				break;
			 case US: 
			 case SS: 
				 shortValues = new short[count];
				 isInt = false;
				 break;
			 default: 
				 values = new int[count];
				 isInt = true;
				 break;
		}

		boolean result=false;		
		if (isInt)
		{
			// Narrowing to int keeps the low 32 bits. 4294967295L becomes -1, which is the same
			// bit pattern an unsigned UL of 0xFFFFFFFF holds.
			for (int i = 0; i < count; i++) values[i] = (int)data[i];
			result = ltdic.SetLongValue(_ds, getUnmanagedElement(element), values, count);
		}
		else 
		{
			// Narrowing to short keeps the low 16 bits. 65535L becomes -1, which is the bit
			// pattern of US 0xFFFF, and 70000L becomes 4464.
			for (int i = 0; i < count; i++) shortValues[i] = (short)data[i];
			result = ltdic.SetShortValue(_ds, getUnmanagedElement(element), shortValues, count);
		}
		return result;
	}

	/**
	 * This function sets the int array value for the element.
	 * 
	 * @param element     The specifies the element whose value is to be set. 
	 * @param data		  Specifies the int array value.
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public boolean setIntValue(DicomElement element, int[] data, int length)
	{
		if(length < 0 ) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		// US and SS elements are stored as 16-bit values, so ints are reduced to their low 16 bits
		// first. A null element skips this branch and goes to the 32-bit setter.
		if (element != null && (element.getVr() == DicomVrType.US || element.getVr() == DicomVrType.SS))
		{	
			boolean result;
			// The caller's length sizes this array, so data must hold at least that many values or
			// the loop throws.
			short[] shortVals = new short[length];			
			try{
				for (int i = 0; i < length; i++)
				{
					// For example, 70000 & 0xFFFF = 4464, and -1 & 0xFFFF = 65535, stored as short
					// -1.
					shortVals[i] = (short)(data[i] & 0xffff);
				}
				result = ltdic.SetShortValue(_ds, getUnmanagedElement(element), shortVals, length);
				return result;
			}
			finally
			{
				
			}
		}
		else 
		{
			return ltdic.SetLongValue(_ds, getUnmanagedElement(element), data, length);
		}
	}

	/**
	 * This function sets the float array value for the element.
	 * 
	 * @param element     The specifies the element whose value is to be set. 
	 * @param data		  Specifies the float array value.
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public boolean setFloatValue(DicomElement element, float[] data, int length)
	{
		if(length < 0 ) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		return ltdic.SetFloatValue(_ds, getUnmanagedElement(element), data, length);	
	}

	/**
	 * This function sets the double array value for the element.
	 * 
	 * @param element     The specifies the element whose value is to be set. 
	 * @param data		  Specifies the double array value.
	 * @param length	  Specifies the size of the buffer.
	 */
	public boolean setDoubleValue(DicomElement element, double[] data, int length)
	{
		if(length < 0 ) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		return ltdic.SetDoubleValue(_ds, getUnmanagedElement(element), data, length);
	}

	/**
	 * This clamps a double to the range of the target VR and, for integer VRs, rounds it down. The
	 * VR code is the two ASCII letters of the VR packed into an int, as the case labels show.
	 */
	private double ClampDouble(double value, int VRCode)
	{

		double fmin = 0;
		double fmax = Double.MAX_VALUE;
		boolean truncate = true;
		switch (VRCode)
		{
		case 0x4154: // AT
			// AT and UL share the unsigned 32-bit range 0..4294967295. Their values later travel
			// as the low 32 bits of an int.
			fmax = 4294967295.0;
			break;
			
		// FD only needs a lower bound here; the upper bound stays at Double.MAX_VALUE. Nothing is
		// truncated.
		case 0x4644: // FD
			fmin = -1.7976931348623157E+308;
			truncate = false;
			break;
			
		// FL is clamped to the largest finite float, so the later cast to float never yields
		// infinity. Fractions are kept.
		case 0x464C: // FL
			fmin = -3.4028234663852886E+38;
			fmax = 3.4028234663852886E+38;
			truncate = false;
			break;
			
		case 0x4953: // IS
		case 0x534C: // SL
			// The lower bound is written as -2147483647 - 1 to reach exactly -2^31 in double
			// arithmetic.
			fmin = -2147483647.0 - 1.0;
			fmax = 2147483647.0;
			break;
			
		case 0x5353: // SS
			fmin = -32768.0;
			fmax = 32767.0;
			break;
			
		case 0x554C: // UL
			fmax = 4294967295.0;
			break;
			
		case 0x5553: // US
			fmax = 65535.0;
			break;
			
		default:
			fmin = Double.MIN_VALUE;
			truncate = false;
			break;
		}


		// Clamping happens before truncation. For example, on US: 70000.7 becomes 65535.0, 12.9
		// becomes 12.0, and -3.0 becomes 0.0.
		if (value < fmin) return fmin;
		if (value > fmax) return fmax;
		// Math.floor rounds toward negative infinity, not toward zero. On SS, -2.5 becomes -3.0
		// rather than -2.0.
		if (truncate) return Math.floor(value);
		return value;
	}

	/**
	 * This function sets double values for the element, converting them to the element's VR.
	 * 
	 * @param element     The specifies the element whose value is to be set. 
	 * @param doubleValue Specifies the double array value.
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public boolean setDoubleValueExt(DicomElement element, double[] doubleValue, int length)
	{
		if(length < 0) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(doubleValue == null) throw new IllegalArgumentException("'doubleValue' should be non null");
		
		boolean result;
		// The count is capped at the array length, so a length larger than the data never reads
		// past the end. For example, length 10 with 4 values stores 4.
		length = Math.min(length, doubleValue.length);
		// Integer-valued VRs go through clamping and then setLongValue, which narrows them to the
		// 32-bit or 16-bit form. FL is clamped and narrowed to float. Every other VR is passed
		// through unchanged as doubles.
		if (element.getVr() == DicomVrType.US || element.getVr() == DicomVrType.SS || element.getVr() == DicomVrType.AT
				|| element.getVr() == DicomVrType.IS || element.getVr() == DicomVrType.SL || element.getVr() == DicomVrType.UL)
		{
			long[] longValue = new long[length];
			// The clamped value is already integral for these VRs, so the cast to long is exact.
			for (int i = 0; i < length; i++) longValue[i] = (long)(ClampDouble(doubleValue[i],element.getVr().getValue()));
			result = setLongValue(element, longValue, length);
		}
		else if (element.getVr() == DicomVrType.FL)
		{
			float[] floatValue = new float[length];
			try{
				for (int i = 0; i < length; i++) floatValue[i] = (float)(ClampDouble(doubleValue[i], element.getVr().getValue()));
				result = ltdic.SetFloatValue(_ds, getUnmanagedElement(element), floatValue, length);
			}
			finally{
				
			}
			
		}
		else
		{
			result = ltdic.SetDoubleValue(_ds, getUnmanagedElement(element), doubleValue, length);
		}

		return result;
	}

	/**
	 * This function gets the binary value for the element.
	 * 
	 * @param element     The specifies the element whose binary value is to be retrieved. 
	 * @param data		  Receives the value of the element.
	 * @param offset	  Specifies the start offset.
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public boolean getBinaryValue(DicomElement element, byte[] data, int offset, int length)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		
		if(length < 0) throw new IllegalArgumentException("'length' should be greater or equal to zero");
		if(offset < 0) throw new IllegalArgumentException("'offset' should be greater or equal to zero");
		
		// The value is read into a temporary array and then copied into data starting at offset.
		byte[] value = new byte[length];
		boolean result = ltdic.GetBinaryValue(_ds, getUnmanagedElement(element), value, length);
		if (result) System.arraycopy(value, 0, data, offset, length);
		return result;
	}

	/**
	 * This function gets the binary value for the element.
	 * 
	 * @param element     The specifies the element whose binary value is to be retrieved. 
	 * @param length	  Specifies the size of the buffer.
	 */ 
	public byte[] getBinaryValue(DicomElement element, int length)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(length < 0)  throw new IllegalArgumentException("'length' should be greater or equal to zero");
		byte[] data=new byte[length];
		// A failed read returns null rather than a partly filled array.
		if (getBinaryValue(element, data, 0, length)) {
			return data;
		}else {
			return null;
		}
		
	}

	/**
	 * This function retrieves an element's String value.
	 * 
	 * @param element     Specifies the element whose value is to be retrieved. 
	 * @param index		  Specifies the index of the value.
	 * 
	 */ 
	public String getStringValue(DicomElement element, int index)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(index < 0)  throw new IllegalArgumentException( "'index' should be greater or equal to zero");
		
		return ltdic.GetStringValue(_ds, getUnmanagedElement(element), index);
	}

	/**
	 * Retrieves an array of element's String values.
	 * 
	 * @param element     Specifies the element whose values are to be retrieved. 
	 * @param start			Specifies the start offset of the array.
	 * @param length		Specifies the number of strings to retrieve.
	 */ 
	public String[] getStringValues(DicomElement element, int start, int length)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(start < 0) throw new IllegalArgumentException( "'index' should be greater or equal to zero");
		if(length < 0) throw new IllegalArgumentException( "'count' should be greater or equal to zero");		
		return ltdic.GetStringValues(_ds, getUnmanagedElement(element), start, length);
	}

	/**
	 * This function retrieves a friendly representation of the element's value. 
	 * 
	 * @param element		Specifies the element whose value is to be retrieved.
	 */ 
	public String getConvertValue(DicomElement element)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");		
		return ltdic.GetConvertValue(_ds, getUnmanagedElement(element));
	}

	/**    
	 * This function returns a string representing the element's key values.  
	 * 
	 * @param element		The parent element.      
	 */ 
	public String getKeyValueString(DicomElement element)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		return ltdic.GetValueKey(_ds, getUnmanagedElement(element));
	}

	/**
	 * This function returns a key type.      
	 * 
	 * @param element		The parent element.      
	 */ 
	public DicomDirKeyType getKeyValue (DicomElement element)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		String keyValue = getKeyValueString(element);
		// A null key string maps to UNKNOWN instead of going through forValue.
		if (keyValue == null)
			return DicomDirKeyType.UNKNOWN;
		else
			return DicomDirKeyType.forValue(keyValue);
	}

	/**
	 * This function retrieves a sequence of element's integer values.  
	 * 
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param start             The start offset for values to be copied.
	 * @param length            Specifies the number of numbers to retrieve.

	 */ 
	public int[] getIntValue(DicomElement parentElement, int start, int length)
	{
		if (getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (length < 0)  throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if (start < 0)  throw new IllegalArgumentException("'index' should be greater or equal to zero");

		// SS and US are read as 16-bit values and widened here. Every other VR is read through the
		// 32-bit getter.
		if (parentElement.getVr() == DicomVrType.SS || parentElement.getVr() == DicomVrType.US)
		{
			short[] ret2 = ltdic.GetShortValue(_ds, getUnmanagedElement(parentElement), start, length);
			int[] integer = new int[length];
			// The loop runs to the requested length, so the native result must have at least that
			// many entries.
			for (int i = 0; i < length; i++)
			{
				integer[i] = (int)ret2[i];
				// US is unsigned, so sign extension is undone: short -1 becomes int 65535. SS
				// keeps its sign.
				if (parentElement.getVr() == DicomVrType.US)
					integer[i] &= 0xFFFF;
			}
			return integer;
		}
		else
		{
			return ltdic.GetLongValue(_ds, getUnmanagedElement(parentElement), start, length);
		}
	}

	/**
	 * This function retrieves a sequence of element's short values.  
	 * 
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param start             The start offset for values to be copied.
	 * @param length            Specifies the number of numbers to retrieve.

	 */ 
	public short[] getShortValue(DicomElement parentElement, int start, int length)
	{
		if (getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (length < 0)  throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if (start < 0)  throw new IllegalArgumentException("'index' should be greater or equal to zero");
	
		return ltdic.GetShortValue(_ds, getUnmanagedElement(parentElement), start, length);
	}

	/**
	 * This function retrieves a sequence of element's float values.  
	 * 
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param start             The start offset for values to be copied.
	 * @param length            Specifies the number of numbers to retrieve.

	 */ 
	public float[] getFloatValue(DicomElement parentElement, int start, int length)
	{
		if (getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (length < 0)  throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if (start < 0)  throw new IllegalArgumentException("'index' should be greater or equal to zero");
	
		return ltdic.GetFloatValue(_ds, getUnmanagedElement(parentElement), start, length);
	}

	/**
	 * This function retrieves a sequence of element's double values.  
	 * 
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param start             The start offset for values to be copied.
	 * @param length            Specifies the number of numbers to retrieve.

	 */ 
	public double[] getDoubleValue(DicomElement parentElement, int start, int length)
	{
		if (getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (length < 0)  throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if (start < 0)  throw new IllegalArgumentException("'index' should be greater or equal to zero");

		return ltdic.GetDoubleValue(_ds, getUnmanagedElement(parentElement), start, length);
	}

	/**
	 * This function retrieves a sequence of element's numeric values as doubles.  
	 * 
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param start             The start offset for values to be copied.
	 * @param length            Specifies the number of numbers to retrieve.
	 */ 	
	public double[] getDoubleValueExt(DicomElement parentElement, int start, int length)
	{
		if (getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (length < 0)  throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if (start< 0)  throw new IllegalArgumentException("'index' should be greater or equal to zero");

		// Integer VRs go through getLongValue, so US, AT and UL come back as unsigned values
		// before conversion to double. For example, US 0xFFFF yields 65535.0, not -1.0.
		switch (parentElement.getVr())
		{
		case US: case SS: case AT:
		case IS: case SL: case UL:

			long[] tmpIntValue = getLongValue(parentElement, start,length);
			// An empty or missing integer result yields an empty array rather than null.
			if (tmpIntValue != null && tmpIntValue.length > 0)
			{
				double[] retval = new double[tmpIntValue.length];
				for (int i = 0; i < tmpIntValue.length; i++)
				{
					retval[i] = (double)tmpIntValue[i];
				}
				return retval;
			}
			else
			{
				return new double[0];
			}
		case FL: 
			float[] tmpShortValue = getFloatValue(parentElement, start,length);
			if (tmpShortValue != null)
			{
				double[] retval2 = new double[tmpShortValue.length];
				// This loop is bounded by the requested length rather than the returned array's
				// length.
				for (int i = 0; i < length; i++)
				{
					retval2[i] = (double)tmpShortValue[i];
				}
				return retval2;
			}
			else
			{
				return new double[0];
			}
		// Any VR not listed above is read directly as doubles.
		default: 
			return getDoubleValue(parentElement, start,length);
		}
	}

	/**
	 * This function retrieves a sequence of element's BYTE values.  
	 * 
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param start             The start offset for values to be copied.
	 * @param length            Specifies the number of numbers to retrieve.

	 */ 		
	public byte[] getByteValue(DicomElement parentElement, int start,int  length)
	{
		if(getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(length < 0) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if(start < 0) throw new IllegalArgumentException("'index' should be greater or equal to zero");	

		return ltdic.GetCharValue(_ds,  getUnmanagedElement(parentElement), start,length);
	}

	public DicomDateValue[] getDateValueValue(DicomElement parentElement, int start, int length)
	{
		if(getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(length < 0) throw new IllegalArgumentException( "'count' should be greater or equal to zero");
		if(start < 0) throw new IllegalArgumentException("'index' should be greater or equal to zero");
		 
		return ltdic.GetDateValue(_ds, getUnmanagedElement(parentElement), start,length);
	}

	/**
	 * This function retrieves a sequence of element's Long values.  
	 * 
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param start             The start offset for values to be copied.
	 * @param length            Specifies the number of LONG numbers to retrieve.

	 */ 
	public long[] getLongValue(DicomElement parentElement, int start, int length)
	{
	 	long[] _values=null;
	 	if(getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
	 	if(length < 0) throw new IllegalArgumentException( "'count' should be greater or equal to zero");
	 	if(start < 0) throw new IllegalArgumentException("'index' should be greater or equal to zero");

	 	switch (parentElement.getVr())
	 	{
	 		// SS and US values come back as shorts. They are widened to long, and only US is
	 		// masked to stay unsigned.
	 		case SS: 
	 		case US: 
	 		{
	 			short[] shortValue = ltdic.GetShortValue(_ds, getUnmanagedElement(parentElement), start, length);
	 			if (shortValue != null)
	 			{
	    			_values = new long[length];
	    		    for (int i = 0; i < length; i++)
	    		    {
	    		        _values[i] = (long)shortValue[i];
	    		        switch (parentElement.getVr())
	    		        {
	    		        case US:
	    		        	// For example, short -2 becomes long 65534.
	    		        	_values[i] &= 0xFFFF;
	    		            break;
	    		        default:
	    		            break;
	    		        }
	    		    }
	    		}
	    		break;
	    	}

	    	default:
	    	{
	    		int[] intValue = ltdic.GetLongValue(_ds, getUnmanagedElement(parentElement), start, length);
	    		if (intValue != null)
	    		{
	    			_values = new long[length];
	    		    for (int i = 0; i < length; i++)
	    		    {
	    		    	long longValue = (long)intValue[i];
	    		        switch (parentElement.getVr())
	    		        {
	    		        	// AT and UL are unsigned 32-bit values, so the sign is stripped. int
	    		        	// -1 becomes 4294967295L. IS and SL keep their sign.
	    		        	case AT: case UL:
	    		           	longValue &= 0x00000000FFFFFFFFL;
	    		            break;
	    		        default:
	    		            break;
	    		        }
	    		        _values[i] = longValue;
	    		    }
	    		        			    		    
	    		}
	    		break;
	    	}
	    }
	 	   			
	    // When the native read returns nothing, the caller gets an empty array, never null.
	    if (_values == null)
	    	_values=new long[0];

	    return _values;
	}

	/**
	 * This function retrieves a date range value.  
	 * 
	 * @param element		The parent element.
	 * @param start			The start offset for values to be copied.
	 */ 
	public DicomDateRangeValue getDateRangeValue(DicomElement element, int start)
	{	
		if (getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (start < 0)  throw new IllegalArgumentException("'index' should be greater or equal to zero");

		DicomDateRangeValue value = new DicomDateRangeValue(); 		
		// A native error is thrown as DicomException. On success, the returned object is the one
		// that native code filled in.
		DicomException.checkErrorCode(ltdic.GetDateRangeValue(_ds, getUnmanagedElement(element), start, value));

		return value;
	
	}

	/**
	 *  This function retrieves a time range value.   
	 *  
	 * @param element		The parent element.
	 * @param start			The start offset for values to be copied.
	 */ 
	public DicomTimeRangeValue getTimeRangeValue(DicomElement element, int start)
	{
		if (getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (start < 0)  throw new IllegalArgumentException("'index' should be greater or equal to zero");

		DicomTimeRangeValue value = new DicomTimeRangeValue(); 		
		DicomException.checkErrorCode(ltdic.GetTimeRangeValue(_ds,getUnmanagedElement(element), start,value));

		return value;
	}

	/**
	 *  This function retrieves a age value.   
	 *  
	 * @param element		The parent element.
	 * @param start			The start offset for values to be copied.
	 * @param count			The number of values to retrieve.
	 */ 
	public DicomAgeValue[] getAgeValue(DicomElement element, int start, int count)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(count < 0) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if(start < 0) throw new IllegalArgumentException("'index' should be greater or equal to zero");

		return ltdic.GetAgeValue(_ds, getUnmanagedElement(element), start, count);
	}

	/**
	 *  This function retrieves a date time value.   
	 *  
	 * @param element		The parent element.
	 * @param start			The start offset for values to be copied.
	 * @param count			The number of values to retrieve.
	 */ 
	public DicomDateTimeValue[] getDateTimeValue(DicomElement element, int start, int count)
	{
		if (getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (count < 0) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if (start < 0) throw new IllegalArgumentException("'index' should be greater or equal to zero");

		return ltdic.GetDateTimeValue(_ds,getUnmanagedElement(element), start, count);
	}

	/**
	 * This function retrieves a sequence of element's Time values.   
	 * 
	 * @param element	 Specifies the element from which the value should be retrieved. 
	 * @param start      Specifies the start offset for values to be copied.
	 * @param count      Specifies the number of values to retrieve.

	 */ 
	public DicomTimeValue[] getTimeValue(DicomElement element, int start, int count)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(count < 0) throw new IllegalArgumentException("'count' should be greater or equal to zero");
		if(start< 0) throw new IllegalArgumentException("'index' should be greater or equal to zero");

		return ltdic.GetTimeValue(_ds,getUnmanagedElement(element), start, count);
	}

	/**
	 * This function retrieves element's value count.   
	 * 
	 * @param element	 Specifies the element from which the value should be retrieved. 
	 */ 
	public int getElementValueCount(DicomElement element)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		return ltdic.GetCountValue(_ds,getUnmanagedElement(element));        
	}

	/**
	 * This function retrieves the number of image frames in an image encapsulated in the element.   
	 * 
	 * @param parentElement	 Specifies the element from which the value should be retrieved. 
	 */ 
	public int getImageCount(DicomElement parentElement)
	{
		if(getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		return ltdic.GetCountImage(_ds, getUnmanagedElement(parentElement));        
	}

	/**
	 * This function retrieves information about an image encapsulated in an image element.   
	 * 
	 * @param element	 Specifies the element from which the image's information should be retrieved. 
	 * @param length   	 Specifies the length of the frame's Image data.
	 */ 
	public DicomImageInformation getImageInformation(DicomElement element, int length)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		return ltdic.GetInfoImage(_ds, getUnmanagedElement(element), length);
	}

	/**
	 * This function frees the value of an element.   
	 * 
	 * @param element	 Specifies the element whose value is to be freed. 	
	 */ 
	public void freeElementValue(DicomElement element)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		ltdic.FreeValue(_ds,getUnmanagedElement(element));        
	}

	/**
	 * This function sets the string value for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new value. 
	 * @param value		 Specifies the value to be set.
	 */ 
	public boolean setStringValue(DicomElement element, String value)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		return ltdic.SetStringValue(_ds,getUnmanagedElement(element), value);
	}
	
	/**
	 * This function sets the string values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */ 

	public boolean setStringValues(DicomElement element, String[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		return ltdic.SetStringValues(_ds,getUnmanagedElement(element), values);
	}

	/**
	 * This function sets the value of an element of any type by converting text into the appropriate VR type.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param value		 Specifies the value to be set.
	 * @param flags		 Determines how to parse the string value.
	 */ 
	public boolean setConvertValue(DicomElement element, String value, int flags)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(value == null) throw new IllegalArgumentException("'value' should be non null");
		
		return ltdic.SetConvertValue(_ds,getUnmanagedElement(element), value, flags);
	}

	/**
	 * This function sets the date value for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new value. 
	 * @param value		 Specifies the value to be set.
	 */
	public boolean setDateValue(DicomElement element, DicomDateValue value)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(value == null) throw new IllegalArgumentException("'value' should be non null");
		
		// A single value is wrapped in a one-element array, so it goes through the same native
		// path as the array overload.
		DicomDateValue[] values={value};
		return ltdic.SetDateValue(_ds, getUnmanagedElement(element), values,1);
	}

	/**
	 * This function sets the date values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */
	 
	public boolean setDateValue(DicomElement element, DicomDateValue[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(values == null) throw new IllegalArgumentException("'values' should be non null");
		
		int length = values.length;		
		// An empty array returns false without calling native code. The same rule holds in every
		// array setter below.
		if (length <= 0) return false;
		
		return ltdic.SetDateValue(_ds, getUnmanagedElement(element), values, length );	
	}


	/**
	 * This function sets the date values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */
	public boolean setDateValue(DicomElement element, DicomDateTimeValue[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(values == null) throw new IllegalArgumentException("'values' should be non null");
		
		int length = values.length;		
		if (length <= 0) return false;
		
		DicomDateValue[] dv = new DicomDateValue[length];
		for (int i=0; i<length; i++)
		{
			// Each date-time value is converted to its date part before storing.
			dv[i] = new DicomDateValue(values[i]);
		}

		return ltdic.SetDateValue(_ds, getUnmanagedElement(element), dv, length);
	}

	/**
	 * This function sets the age values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */
	public boolean setAgeValue(DicomElement element, DicomAgeValue[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(values == null) throw new IllegalArgumentException("'values' should be non null");
		
		int length = values.length;
		if (length <= 0) return false;

		return ltdic.SetAgeValue(_ds, getUnmanagedElement(element), values, length); 		
	}

	/**
	 * This function sets the time values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */
	 
	public boolean setTimeValue(DicomElement element, DicomTimeValue[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(values == null) throw new IllegalArgumentException("'values' should be non null");

		int length = values.length;
		if(length <= 0) return false;

		return ltdic.SetTimeValue(_ds, getUnmanagedElement(element), values, length); 		
	}

	/**
	 * This function sets the time values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */
	 
	public boolean setTimeValue(DicomElement element, DicomDateTimeValue[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(values == null) throw new IllegalArgumentException("'values' should be non null");

		int length = values.length;
		if(length <= 0) return false;		
		
		DicomTimeValue[] tv = new DicomTimeValue[length];
		for(int i = 0; i< length ;i ++)
		{
			// Each date-time value is converted to its time part before storing.
			tv[i] = new DicomTimeValue(values[i]);
		}
		return ltdic.SetTimeValue(_ds, getUnmanagedElement(element), tv, length);
	}

	/**
	 * This function sets the date time values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */

	public boolean setDateTimeValue(DicomElement element, DicomDateTimeValue[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(values == null) throw new IllegalArgumentException("'values' should be non null");
		
		int length = values.length;
		if(length <= 0) return false;
		
		return ltdic.SetDateTimeValue(_ds, getUnmanagedElement(element), values, length);
	}

	/**
	 * This function sets the date range values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */

	public boolean setDateRangeValue(DicomElement element, DicomDateRangeValue[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(values == null) throw new IllegalArgumentException("'values' should be non null");
		
		int length = values.length;
		if(length<=0) return false;
				
		return ltdic.SetDateRangeValue(_ds, getUnmanagedElement(element), values, length);
	}
		  		
	/**
	 * This function sets the time range values for the element.   
	 * 
	 * @param element	 Specifies the element to receive the new values. 
	 * @param values	 Specifies the values to be set.
	 */

	public boolean setTimeRangeValue(DicomElement element, DicomTimeRangeValue[] values)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(values == null) throw new IllegalArgumentException("'values' should be non null");
		
		int length = values.length;
		if(length<=0) return false;
				
		return ltdic.SetTimeRangeValue(_ds, getUnmanagedElement(element), values, length);
	}

	/**
	 * This function retrieves an image encapsulated in an image element.   
	 * 
	 * @param element		The element from which the value should be retrieved. 
	 * @param index    		Specifies the index of the image to retrieve.
	 * @param frame    		Specifies the frame's number.
	 * @param flags         Determines how the image will be returned
	 */ 
	public RasterImage getImage(DicomElement element, int index,  int frame, int flags)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(index < 0) throw new IllegalArgumentException("'index' Cannot be less than zero");
		
		RasterImage image = null;
		
		// Native code fills a freshly allocated bitmap handle sized to the kernel's BITMAPHANDLE
		// structure. The handle is released only after the RasterImage has been built from it.
		long handle = ltkrn_2.AllocBitmapHandle();
		int bytes = ltkrn_2.BITMAPHANDLE_getSizeOf();
		
		// If the native call fails, the exception is thrown before FreeBitmapHandle runs.
		DicomException.checkErrorCode(ltdic.GetImage(_ds, getUnmanagedElement(element), handle, bytes, index, frame, flags));
		// With false, the image is built from the handle, so the handle can be freed right after.
		image = RasterImage.createFromBitmapHandle(handle,false);
		ltkrn_2.FreeBitmapHandle(handle);
		return image;
	}

	/**
	 * This function retrieves a list of the images encapsulated in an image element.   
	 * 
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param startPage			Specifies the DICOM image frame this function gets the images from. 
	 * @param frame    			Specifies the frame's number.
	 * @param start             The start offset for values to be copied.
	 * @param length            Specifies the number of images to retrieve.
	 * @param flags         	Determines how the images will be returned
	 * @param callback			Specifies the callback function.
	 */ 	
	public RasterImage getImages(DicomElement parentElement, int startPage, int frame,
	                       int start, int length, DicomGetImageFlags flags, 
	                       DicomGetImageCallback callback)
	{
		if(getUnmanagedElement(parentElement) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(startPage < 0) throw new IllegalArgumentException("'index' Cannot be less than zero");
		
		RasterImage image = null;
		
		// The list handle is destroyed once the RasterImage has been built. A null image is
		// returned when the native call reports failure.
		long listHandle = ltkrn_2.CreateBitmapList();
		if(listHandle == 0) throw new DicomException(DicomExceptionCode.NO_MEMORY); 
		
		int result = ltdic.GetImageListEx(_ds, getUnmanagedElement(parentElement), listHandle ,startPage,frame,start, flags.getValue(), callback);
		if(result == 0)
		{			
			// The image is created from the list before it is destroyed below.
			image = RasterImage.createFromBitmapList(listHandle);
		}
		ltkrn_2.DestroyBitmapList(listHandle);
		return image;
	}

	/**
	 * This function retrieves a list of the images encapsulated in an image element.   
	 * 
	 * @param parentElement 	Specifies the element from which the value should be retrieved. 
	 * @param startPage			Specifies the DICOM image frame this function gets the images from. 
	 * @param frame    			Specifies the frame's number.
	 * @param start             The start offset for values to be copied.
	 * @param length         	Specifies the number of images to retrieve.
	 * @param flags            	Determines how the images will be returned
	 */ 
	public RasterImage getImages(DicomElement parentElement, int startPage, int frame, 
	                       int start, int length, DicomGetImageFlags flags)
	{
		return getImages(parentElement, startPage,frame,  start, length, flags, null);
	}

	/**
	 * This function deletes an encapsulated image from an image element.   
	 * 
	 * @param element	 The element from which the image should be deleted. 
	 * @param index		 Specifies the index of the image to delete
	 * @param frame		  Specifies the index of the dicom frame to be removed
	 */ 
	public void deleteImage(DicomElement element, int index, int frame)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(index < 0) throw new IllegalArgumentException("'index' Cannot be less than zero");
		
		DicomException.checkErrorCode(ltdic.DeleteImage(_ds, getUnmanagedElement(element), index, frame));
	}

	/**
	 * This function allows you to change the current encoding.   
	 * 
	 * @param syntaxUID  The syntax UID of the transcoded format.
	 * @param flags      The encoding change flags.
	 * @param limit	     A maximum value for the length of elements values.
	 */ 
	public void changeTransferSyntax(String syntaxUID, int flags, int limit)
	{
		DicomException.checkErrorCode(ltdic.ChangeTransferSyntax(_ds, syntaxUID, flags, limit));
	}
	/**
	 * This function inserts an image into an encapsulated element.   
	 * 
	 * @param DicomElement element 		Specifies the element in which to insert the image. 
	 * @param RasterImage image    		Specifies the image to be inserted.
	 * @param int index					Specifies the index of the frame in the list.
	 * @param DicomImageCompressionType compression 		Specifies the type of compression.
	 * @param DicomImagePhotometricInterpretationType photometric     Specifies the type of photometric.
	 * @param int jpgQFactor         	Specifies the jpeg encoding quality factor value.
	 * @param int jpeg2000QFactor            Specifies the jpeg2000 encoding quality factor value.
	 * @param int multiframe         	Set the image frame to insert in multiframe mod.
	 */ 
	public void insertImage(DicomElement element, RasterImage image, int index,
	                  DicomImageCompressionType compression, 
	                  DicomImagePhotometricInterpretationType photometric, int jpegQFactor, 
	                  int jpeg2000QFactor, int multiframe)
	{
		if (getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (index < 0) throw new IllegalArgumentException("'index' Cannot be less than zero");
		if (image == null) throw new IllegalArgumentException("'image' Cannot be null");

		long bitmapHandle = ltkrn_2.AllocBitmapHandle();

		if (bitmapHandle == 0) throw new DicomException(DicomExceptionCode.NO_MEMORY); 
		// The image's bitmap is copied into the freshly allocated handle before the native insert.
		// The finally block releases that handle whether or not the insert succeeds.
		image.getBitmapHandle(bitmapHandle, 1);

		try{
			DicomException.checkErrorCode(ltdic.InsertImage(_ds, getUnmanagedElement(element), bitmapHandle, index, compression.getValue(), photometric.getValue(), jpegQFactor, jpeg2000QFactor, multiframe, null));
		}finally{
			ltkrn_2.FreeBitmapHandle(bitmapHandle);
		}
			
	}

	/**
	 * This function inserts a list of images into an encapsulated element.   
	 * 
	 * @param DicomElement element 		Specifies the element in which to insert the image. 
	 * @param RasterImage image    		Specifies the image to be inserted.
	 * @param int index					Specifies the index of the frame in the list.
	 * @param DicomImageCompressionType compression 		Specifies the type of compression.
	 * @param DicomImagePhotometricInterpretationType photometric     Specifies the type of photometric.
	 * @param int jpgQFactor         	Specifies the jpeg encoding quality factor value.
	 * @param int jpeg2000QFactor            Specifies the jpeg2000 encoding quality factor value.
	 * @param int multiframe         	Set the image frame to insert in multiframe mod.
	 */ 
	public void insertImages(DicomElement element, RasterImage image, int index,
	                  DicomImageCompressionType compression, 
	                  DicomImagePhotometricInterpretationType photometric, int jpegQFactor, 
	                  int jpeg2000QFactor, int multiframe)
	{
		if (getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (index < 0) throw new IllegalArgumentException("'index' Cannot be less than zero");
		if (image == null) throw new IllegalArgumentException("'image' Cannot be null");

		// The image's own bitmap list is passed to native code directly. Nothing is allocated
		// here, so nothing is freed.
		long handle =image.getBitmapList();

		try
		{
			DicomException.checkErrorCode(ltdic.InsertImageList(_ds, getUnmanagedElement(element), handle, index, compression.getValue(), photometric.getValue(), jpegQFactor, jpeg2000QFactor, multiframe));
		}
		finally{
			
		}		
	}

	/**
	 * Sets the stored image.
	 * 
	 * @param DicomElement element 		Specifies the element in which to insert the image. 
	 * @param RasterImage image    			Specifies the image to be inserted.
	 * @param DicomImageCompressionType compression 	Specifies the type of compression.
	 * @param DicomImagePhotometricInterpretationType photometric  Specifies the type of photometric.
	 * @param int jpgQFactor         	Specifies the jpeg encoding quality factor value.
	 * @param int jpeg2000QFactor   	Specifies the jpeg2000 encoding quality factor value.
	 * @param int multiframe            Set the image frame to insert in multiframe mod.
	 */
	public void setImage(DicomElement element, RasterImage image,
	                  DicomImageCompressionType compression, 
	                  DicomImagePhotometricInterpretationType photometric, int jpegQFactor, 
	                  int jpeg2000QFactor, int multiframe)
	{
		if (getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if (image == null) throw new IllegalArgumentException("'image' Cannot be null");

		long bitmapHandle = ltkrn_2.AllocBitmapHandle();

		if (bitmapHandle == 0) throw new DicomException(DicomExceptionCode.NO_MEMORY); 
		// The same handle lifecycle as insertImage applies: fill, call, then always free.
		image.getBitmapHandle(bitmapHandle, 1);

		try{
			DicomException.checkErrorCode(ltdic.SetImage(_ds, getUnmanagedElement(element), bitmapHandle, compression.getValue(), photometric.getValue(), jpegQFactor, jpeg2000QFactor, multiframe, null));
		}finally{
			ltkrn_2.FreeBitmapHandle(bitmapHandle);
		}
		
	}

	/**
	 * Sets the stored images.
	 * 
	 * @param DicomElement element 		Specifies the element in which to insert the image. 
	 * @param RasterImage image    			Specifies the image to be inserted.
	 * @param DicomImageCompressionType compression 	Specifies the type of compression.
	 * @param DicomImagePhotometricInterpretationType photometric  Specifies the type of photometric.
	 * @param int jpgQFactor         	Specifies the jpeg encoding quality factor value.
	 * @param int jpeg2000QFactor   	Specifies the jpeg2000 encoding quality factor value.
	 * @param int multiframe            Set the image frame to insert in multiframe mod.
	 */

	public void setImages(DicomElement element, RasterImage image,
	                  DicomImageCompressionType compression, 
	                  DicomImagePhotometricInterpretationType photometric, int jpegQFactor, 
	                  int jpeg2000QFactor, int multiframe)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		if(image == null) throw new IllegalArgumentException("'image' should be non null");
		
		// This handle is allocated only to be freed in the finally block. The native call uses the
		// image's bitmap list.
		long listHandle = ltkrn_2.AllocBitmapHandle();
	
		if(listHandle == 0) throw new DicomException(DicomExceptionCode.NO_MEMORY);
		
		long list = image.getBitmapList();
		
		try
		{
			DicomException.checkErrorCode(ltdic.SetImageList(_ds, getUnmanagedElement(element), list,compression.getValue(),photometric.getValue(),jpegQFactor,jpeg2000QFactor,multiframe));
		}
		finally
		{
			ltkrn_2.FreeBitmapHandle(listHandle);
		}
	}

	/**
	 * Removes an element and all its children from the dataset. 
	 * 
	 * @param element	 Specifies the element to be deleted . 
	 */ 
	public DicomElement deleteElement(DicomElement element)
	{
		if(getUnmanagedElement(element) == 0) throw new IllegalArgumentException("'element' should be non null");
		return ltdic.DeleteElement(_ds, getUnmanagedElement(element));	
	}

	/**
	 * Removes elements by the specified module and by the current information class.
	 *  
	 * @param moduleType	Specifies the {@link DicomModuleType} to delete. 
	 */
	public void deleteModule(DicomModuleType moduleType)
	{
		ltdic.DeleteModule(_ds,moduleType.getValue());	
	}

	/**
	 * This function deletes a record from a directory.
	 *  
	 * @param element	 Specifies the key element to delete. 
	 */
	public void deleteKey(DicomElement element)
	{
		ltdic.DeleteKey(_ds, getUnmanagedElement(element));
	}

	/**
	 * Removes the elements from the dataset but does not destroy the dataset itself.
	 *  
	 */
	public void reset()
	{
		ltdic.ResetDS(_ds);
	}

	/**
	 * Returns the highest parent.
	 *  
	 * @param element	 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getRootElement(DicomElement element)
	{
		return ltdic.GetRootElement(_ds, getUnmanagedElement(element));
	}

	/**
	 * Returns the immediate parent of the element.
	 *  
	 * @param element	 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getParentElement(DicomElement element)
	{
		return ltdic.GetParentElement(_ds, getUnmanagedElement(element));
	}

	/**
	 * Retrieves the next lowest element of the current element.
	 *  
	 * @param element	 		Specifies the element from which the value should be retrieved. 
	 * @param goThrough	 		A value that specifies how to traverse the dataset 
	 */
	public DicomElement getChildElement(DicomElement element, boolean goThrough)
	{
		return ltdic.GetChildElement(_ds, getUnmanagedElement(element), goThrough);
	}

	/**
	 * Points to the first child of the specified element.
	 *  
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param goThrough	 		A value that specifies how to traverse the dataset 
	 * @param toParentLevel  	Determines if to include the parent level elements.
	 */
	public DicomElement getFirstElement(DicomElement parentElement, boolean goThrough, boolean toParentLevel)
	{
		// A null parent is passed as handle 0.
		long unmanagedElement = getUnmanagedElement(parentElement);
		return ltdic.GetFirstElement(_ds, unmanagedElement, goThrough, toParentLevel);
	}

	/**
	 * Points to the last child of the specified element.
	 *  
	 * @param parentElement		Specifies the element from which the value should be retrieved. 
	 * @param goThrough	 		A value that specifies how to traverse the dataset 
	 * @param toParentLevel  	Determines if to include the parent level elements.
	 */
	public DicomElement getLastElement(DicomElement parentElement, boolean goThrough, boolean toParentLevel)
	{
		return ltdic.GetLastElement(_ds, getUnmanagedElement(parentElement), goThrough, toParentLevel);
	}

	/**
	 * Points to the element previous to the current element in the dataset.
	 *  
	 * @param element		 	Specifies the element from which the value should be retrieved. 
	 * @param goThrough	 		A value that specifies how to traverse the dataset 
	 * @param toParentLevel  	Determines if to include the parent level elements.
	 */
	public DicomElement getPreviousElement(DicomElement element, boolean goThrough, boolean toParentLevel)
	{
		return ltdic.GetPrevElement(_ds, getUnmanagedElement(element), goThrough,toParentLevel);
	}

	/**
	 * Points to the next element of the specified element in the dataset.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 * @param goThrough	 	A value that specifies how to traverse the dataset 
	 * @param toParentLevel  Determines if to include the parent level elements.
	 */
	public DicomElement getNextElement(DicomElement element, boolean goThrough, boolean toParentLevel)
	{
		return ltdic.GetNextElement(_ds, getUnmanagedElement(element),goThrough, toParentLevel );
	}

	/**
	 * Points to the root key element of the specified directory.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getRootKey (DicomElement element)
	{
		return ltdic.GetRootKey(_ds, getUnmanagedElement(element));
	}

	/**
	 * Returns the key element one level higher than the current one.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getParentKey(DicomElement element)
	{
		return ltdic.GetParentKey(_ds, getUnmanagedElement(element));
	}

	/**
	 * Returns the key element one level lower than the current one.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getChildKey(DicomElement element)
	{
		return ltdic.GetChildKey(_ds, getUnmanagedElement(element));
	}

	/**
	 * Points to the first key element of the specified directory.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getFirstKey(DicomElement element, boolean p2)
	{
		return ltdic.GetFirstKey(_ds, getUnmanagedElement(element), p2);
	}

	/**
	 * Points to the last key element of the specified directory.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getLastKey(DicomElement element, boolean p2)
	{
		return ltdic.GetLastKey(_ds, getUnmanagedElement(element), p2);
	}

	/**
	 * This function retrieves the previous key element of the specified directory.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getPreviousKey(DicomElement element, boolean p2)
	{
		return ltdic.GetPrevKey(_ds, getUnmanagedElement(element), p2);
	}

	/**
	 * This function retrieves the next key element of the specified directory.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement getNextKey(DicomElement element, boolean p2)
	{
		return ltdic.GetNextKey(_ds, getUnmanagedElement(element), p2);
	}

	/**
	 * This function retrieves an element's binary level.
	 *  
	 * @param element		 Specifies the element from which level you want to retrieve. 
	 */
	public int getElementLevel(DicomElement element)
	{
		return ltdic.GetLevelElement(_ds, getUnmanagedElement(element));
	}

	/**
	 * This function retrieves the first element with the specified tag.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 * @param tag			 The tag to search for.
	 */
	public DicomElement findFirstElement(DicomElement element, long tag, boolean p3)
	{
		return ltdic.FindFirstElement(_ds, getUnmanagedElement(element), tag,  p3);
	}

	/**
	 * This function points to the last element with the specified tag.
	 *  
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 * @param tag			 The tag to search for.
	 */
	public DicomElement findLastElement(DicomElement element, long tag, boolean p3)
	{
		return ltdic.FindLastElement(_ds, getUnmanagedElement(element), tag, p3);
	}

	/**
	 * This function points to the previous element with the specified tag.
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 */
	public DicomElement findPreviousElement(DicomElement element, boolean p3)
	{
		return ltdic.FindPrevElement(_ds, getUnmanagedElement(element), p3);
	}

	/**
	 * This function points to the next element with the specified tag.
	 * @param element		 Specifies the element from which the value should be retrieved. 
	 * @param p3			 A value that specifies additional search parameters 
	 */
	public DicomElement findNextElement(DicomElement element, boolean p3)
	{
		return ltdic.FindNextElement(_ds, getUnmanagedElement(element), p3);
	}

	/**
	 * This function points to the first key with the specified value.
	 * @param result		 Specifies a directory to search in. 
	 * @param key			 Specifies the key to search for.
	 */
	public DicomElement findFirstKey(DicomElement result, DicomDirKeyType key, boolean p3)
	{
		if (key == DicomDirKeyType.UNKNOWN) throw new IllegalArgumentException("'key' Cannot be Unknown");
	        	return findFirstKey(result, key.getValue(), p3);
	}

	/**
	 * This function points  to the first key with the specified value.
	 * @param result			Specifies a directory to search in. 
	 * @param key				Specifies the key to search for.
	 */	 
	public DicomElement findFirstKey(DicomElement result, String key, boolean p3)
	{
		return ltdic.FindFirstKey(_ds, getUnmanagedElement(result), key, p3);
	}

	/**
	 * This function points to the last key with the specified value.
	 * @param result			Specifies a directory to search in. 
	 * @param key				Specifies the key to search for.
	 */	 
	public DicomElement findLastKey(DicomElement result, DicomDirKeyType key, boolean p3)
	{
		if (key == DicomDirKeyType.UNKNOWN) throw new IllegalArgumentException("'key' Cannot be Unknown");
		   			
		return findLastKey(result,key.getValue(), p3);	
	}

	/**
	 * This function points to the last key with the specified value.
	 * @param result			Specifies a directory to search in. 
	 * @param key				Specifies the key to search for.
	 */	 

	public DicomElement findLastKey(DicomElement result, String key, boolean p3)
	{
		return ltdic.FindLastKey(_ds, getUnmanagedElement(result), key, p3);
	}

	/**
	 * This function points to the previous key with the value of the last searched key.
	 * @param element			Specifies the element from which the value should be retrieved. 
	 */	 		
	public DicomElement findPreviousKey(DicomElement element, boolean p2)
	{
		return ltdic.FindPrevKey(_ds, getUnmanagedElement(element), p2);
	}

	/**
	 * This function points to the next key to the last reference searched key.
	 * @param element			Specifies the element from which the value should be retrieved. 
	 */	 
	public DicomElement findNextKey(DicomElement element, boolean p2)
	{
		return ltdic.FindNextKey(_ds, getUnmanagedElement(element), p2);
	}
	
	/**
	 * Retrieves a pointer to the beginning of the dataset module specified.
	 * @param moduleType 	The module to retrieve
	 */
	public DicomModule findModule(DicomModuleType moduleType )
	{
		return ltdic.FindModule(_ds, moduleType.getValue());
	}
	
	/**
	 * Retrieves a pointer to the beginning of the dataset module specified.
	 * @param index 	The module index to retrieve
	 */
	public DicomModule findModuleByIndex(int index )
	{
		return ltdic.FindIndexModule(_ds, index);
	}

	public int getModuleCount()
	{
		return ltdic.GetCountModule(_ds);
	}
	
	/**
	 * This function tests whether the specified element exists in the dataset.
	 * @param element 	Specifies the element to test. 
	 */
	public boolean existsElement(DicomElement element)
	{
		return ltdic.ExistsElement(_ds, getUnmanagedElement(element));
	}
	
	/**
	 * This function determines if the element is volatile.
	 * @param element 	Specifies the element to test. 
	 */
	public boolean isVolatileElement(DicomElement element)
	{
		return ltdic.IsVolatileElement(_ds, getUnmanagedElement(element));
	}

	private final DicomModalityLutAttributes getModalityLutAttributes_Internal(int voiIndex)
	{
		DicomModalityLutAttributes attributes = new DicomModalityLutAttributes();

		ltdic.GetModalityLUTAttributes(_ds, voiIndex, attributes, 0, 0);
		return attributes;
	}

	/**
	 * This function retrieves the mapping function attributes for a Modality look-up table (LUT). 
	 */
	public DicomModalityLutAttributes getModalityLutAttributes()
	{
		// The default overload reads modality LUT index 0.
		return getModalityLutAttributes_Internal(0);
	}

	/**
	 * This function retrieves the mapping function attributes for a Modality look-up table (LUT). 
	 * @param index
	 */
	public DicomModalityLutAttributes getModalityLutAttributes(int index)
	{
		return getModalityLutAttributes_Internal(index);
	}

	/**
	 * This function retrieves the data values used to map pixel values for a Modality look-up table (LUT). 
	 */
	public int[] getModalityLutData()
	{
		DicomModalityLutAttributes attributes = getModalityLutAttributes();
		if (attributes == null)
			return new int[0];

		// With no entries there is nothing to fetch, and an empty array is returned without
		// calling into native code.
		if (attributes.getNumberOfEntries() == 0)
			return new int[0];

		// The LUT is fetched as 16-bit entries, with the array sized from the attributes read just
		// before.
		short[] data = new short[attributes.getNumberOfEntries()];
		DicomException.checkErrorCode(ltdic.GetModalityLUTData(_ds, data, attributes.getNumberOfEntries(), 0));

		int[] intData = new int[attributes.getNumberOfEntries()];
		for(int i = 0 ; i < attributes.getNumberOfEntries(); i++)
		{
			// The widening keeps the sign, so an entry stored as 0xFFFF comes back as -1, not
			// 65535.
			intData[i] = (int)data[i];
		}
		return intData;
	}

	/**
	 * Sets a Modality LUT in the dataset; the LUT entries are passed to native code as 16-bit values.
	 */
	public void setModalityLut_Internal( int voiIndex, DicomModalityLutAttributes attributes, int[] data, int dicomParams)
	{
		// A null data array counts as zero entries. The public overloads already replace null with
		// an empty array.
		int numberOfEntries = (data != null) ? data.length : 0;
		if(attributes == null) throw new IllegalArgumentException("'attributes' should be non null");

		short[] shortData =new short[numberOfEntries];
		for(int i = 0; i < numberOfEntries ; i++)
		{
			// Each entry keeps only its low 16 bits. For example, 40000 is stored as -25536, and
			// it reads back as -25536 from getModalityLutData.
			shortData[i] = (short)data[i];
		}

		DicomException.checkErrorCode(ltdic.SetModalityLUT(_ds, voiIndex, attributes, shortData, numberOfEntries, dicomParams));
	}

	/**
	 * This function sets a Modality look-up table (LUT) in the dataset.
	 * @param attributes 
	 * @param data 
	 */
	public void setModalityLut(DicomModalityLutAttributes attributes, int[] data)
	{
		// These defaults address index 0 with parameter 0.
		setModalityLut_Internal(0, attributes, data == null ? new int[0] : data, 0);
	}

	/**
	 * This function sets a Modality look-up table (LUT) in the dataset.
	 * @param voiIndex 
	 * @param attributes 
	 * @param data 
	 * @param dicomParams 
	 */
	public void setModalityLut(int voiIndex, DicomModalityLutAttributes attributes, int[] data, int dicomParams)
	{
		setModalityLut_Internal(voiIndex, attributes, data == null ? new int[0] : data, dicomParams);
	}

	/**
	 * Internal function to delete Modality LUT
	 */
	public void deleteModalityLut_Internal( int voiIndex, int dicomParams)
	{
		DicomException.checkErrorCode(ltdic.DeleteModalityLUT(_ds, voiIndex, dicomParams));
	}

	/**
	 * This function deletes a Modality look-up table (LUT) from the dataset.
	 */	
	public void deleteModalityLut()
	{
		deleteModalityLut_Internal( 0, 0);
	}
	/**
	 * This function deletes a Modality look-up table (LUT) from the dataset.
	 * @param voiIndex 
	 * @param dicomParams 
	 */	 	
	public void deleteModalityLut( int voiIndex, int dicomParams)
	{
		deleteModalityLut_Internal( voiIndex, dicomParams);
	}

	/**
	 * This function retrieves the mapping function attributes for a palette color look-up table (LUT).
	 */
	public DicomPaletteColorLutAttributes getPaletteColorLutAttributes()
	{
		DicomPaletteColorLutAttributes attributes = new DicomPaletteColorLutAttributes();
		DicomException.checkErrorCode(ltdic.GetPaletteColorLUTAttributes(_ds, attributes, 0 , 0));
		return attributes;
	}

	/**
	 * This function retrieves the data values used to map pixel values for a color LUT.
	 * @param LUTtype
	 */
	public int[] getPaletteColorLutData(DicomPaletteColorLutType LUTtype)
	{
		DicomPaletteColorLutAttributes attributes = getPaletteColorLutAttributes();
		if (attributes == null)
			return new int[0];

		int  numberOfEntries = 0;
		// Only the entry count of the requested colour channel is used to size the read.
		switch (LUTtype)
		{
			case RED:   numberOfEntries = attributes.getRedNumberOfEntries(); break;
			case GREEN: numberOfEntries = attributes.getGreenNumberOfEntries(); break;
			case BLUE:  numberOfEntries = attributes.getBlueNumberOfEntries(); break;
		}
		// A channel with no entries returns an empty array without a native call.
		if (numberOfEntries == 0) return new int[0];

		short[] data = new short[numberOfEntries];		
		DicomException.checkErrorCode (ltdic.GetPaletteColorLUTData(_ds, data, numberOfEntries, LUTtype.getValue(), 0));

		int[] intData = new int[numberOfEntries];
		for(int i = 0 ; i < numberOfEntries ; i++)
		{
			// The widening keeps the sign, as for the modality LUT: 0x8000 reads back as -32768.
			intData[i] = (int) data[i];				
		}
		return intData;
	}

	/**
	 * This function sets the mapping function attributes for a palette color look-up table (LUT).
	 * @param attributes
	 */
	public void setPaletteColorLutAttributes(DicomPaletteColorLutAttributes attributes)
	{
		DicomException.checkErrorCode(ltdic.SetPaletteColorLUTAttributes(_ds, attributes, 0));
	}

	/**
	 * This function sets the data values used to map pixel values for a palette color LUT.
	 * @param data
	 * @param LUTtype
	 */
	public void setPaletteColorLutData(int[] data, DicomPaletteColorLutType LUTtype)
	{
		if(data == null) throw new IllegalArgumentException("'data' should be non null");
		
		short[] smallData = new short[data.length];
		for(int i = 0 ; i < data.length; i++)
		{
			// Values are narrowed to 16 bits. 65535 becomes -1, which is the same bit pattern.
			smallData[i] = (short) data[i];				
		}
		DicomException.checkErrorCode(ltdic.SetPaletteColorLUTData(_ds, smallData, data.length, LUTtype.getValue(), 0));
	}

	/**
	 * This function deletes a palette color lookup table (LUT) from the dataset.
	 */
	public void deletePaletteColorLut()
	{
		DicomException.checkErrorCode( ltdic.DeletePaletteColorLUT(_ds, 0));
	}

	/**
	 * This function retrieves the number of windows defined in a dataset. 
	 * @param voiIndex
	 */
	private  final int getWindowCount_Internal( int voiIndex)
	{
		// Native code writes the count into the single slot. Errors are thrown before the slot is
		// read.
		int[] result = new int[1];
		DicomException.checkErrorCode(ltdic.GetWindowCount(_ds, voiIndex, result));
		return result[0];
	}

	/**
	 * This function retrieves the number of windows defined in a dataset.
	 */	
	public int getWindowCount( int voiIndex)
	{
		return getWindowCount_Internal( voiIndex);
	}
	
	/**
	 * This function retrieves the defining characteristics of a variable of interest data. 
	 * This function is used to obtain the current attributes of a window in a dataset.
	 */
	public DicomWindowAttributes getWindow_Internal( int voiIndex, int winIndex)
	{
		DicomWindowAttributes attributes = new DicomWindowAttributes();
		DicomException.checkErrorCode(ltdic.GetWindow(_ds, voiIndex, winIndex, attributes, 0, 0));

		return attributes;
	}

	/**
	 * This function retrieves the defining characteristics of a variable of interest data. 
	 * This function is used to obtain the current attributes of a window in a dataset.
	 * 
	 */	
	public DicomWindowAttributes getWindow(int winIndex)
	{
		// This overload always uses VOI index 0.
		return getWindow_Internal(0,winIndex);
	}

	/**
	 * This function retrieves the defining characteristics of a variable of interest data. 
	 * This function is used to obtain the current attributes of a window in a dataset.
	 */	 	
	public DicomWindowAttributes getWindow(int voiIndex, int winIndex)
	{
		return getWindow_Internal(voiIndex,winIndex);
	}

	/**
	 * This function sets the defining characteristics of a variable of interest data. 
	 * This allows you to set specific attributes for a window in a dataset.
	 * @param winIndex 
	 * @param attributes 	 	
	 */	 	
	private void setWindow_Internal( int voiIndex, int winIndex, DicomWindowAttributes attributes, int dicomParams)
	{
		if(attributes == null) throw new IllegalArgumentException("'attributes' should be non null");
		DicomException.checkErrorCode(ltdic.SetWindow(_ds, voiIndex, winIndex, attributes, dicomParams));
	}

	/**
	 * This function sets the defining characteristics of a variable of interest data. 
	 * This allows you to set specific attributes for a window in a dataset.
	 */	 	
	public void setWindow( int winIndex, DicomWindowAttributes attributes)
	{
		// This overload writes VOI index 0 with parameter 0.
		setWindow_Internal(0,winIndex,attributes,0);
	}

	/**
	 * This function sets the defining characteristics of a variable of interest data. 
	 * This allows you to set specific attributes for a window in a dataset.
	 * @param voiIndex 
	 * @param winIndex
	 * @param attributes 
	 * @param dicomParams 	 	
	 */	 	
	public void setWindow(int voiIndex, int winIndex, DicomWindowAttributes attributes, int dicomParams)
	{
		setWindow_Internal(voiIndex, winIndex, attributes, dicomParams);
	}

	/**
	 * Internal function to delete the variable of interest data on the current 
	 * high-level group in a dataset. 
	 * @param winIndex
	 * @param voiIndex	 	
	 */	 	
	
	public void deleteWindow_Internal( int voiIndex, int winIndex)
	{
		DicomException.checkErrorCode(ltdic.DeleteWindow(_ds, voiIndex, winIndex));
	}

	/**
	 * This function deletes the variable of interest data on the current 
	 * high-level group in a dataset.
	 */	 	
	public void deleteWindow()
	{
		// With no arguments, window 0 of VOI index 0 is deleted.
		deleteWindow_Internal(0, 0);
	}
	/**
	 * This function deletes the variable of interest data on the current 
	 * high-level group in a dataset.
	 * @param voiIndex 
	 * @param winIndex	 	
	 */	 	
	public void deleteWindow( int voiIndex, int winIndex)
	{
		deleteWindow_Internal( voiIndex, winIndex);
	}

	/**
	 * This function retrieves the mapping function attributes for a variable of interest
	 * look-up table (LUT). This function is used to obtain the current attributes of
	 * a lookup table in a dataset. 
	 */	 	
	public DicomVoiLutAttributes getVoiLut(int voiIndex)
	{
		DicomVoiLutAttributes attributes = new DicomVoiLutAttributes();
		DicomException.checkErrorCode( ltdic.GetVOILUT(_ds, voiIndex, attributes, 0, 0));
		return attributes;
	}
	/**
	 * This function sets the mapping function attributes and data for 
	 * a variable of interest look-up table (LUT).
	 * @param attributes 
	 * @param data	 	
	 */	 		
	public void setVoiLut( int voiIndex, DicomVoiLutAttributes attributes, int[] data)
	{
		if(attributes == null) throw new IllegalArgumentException("'attributes' should be non null");
		if(data == null) throw new IllegalArgumentException("'data' should be non null");
		
		short[] smallData = new short[data.length];
		// Values are narrowed to 16 bits before the native call, just as the other LUT setters do.
		for(int i = 0 ; i < data.length ; i++) smallData[i] = (short) data[i];
		
		DicomException.checkErrorCode(ltdic.SetVOILUT(_ds, voiIndex, attributes, smallData, data.length, 0));
	}
	/**
	 * This function retrieves the data values used to map pixel values for 
	 * a variable of interest look-up table (LUT). This function is used to obtain the current
	 * array of a lookup table in a dataset. 
	 * @param voiIndex
	 */	 		
	public int[] getVoiLutData(int voiIndex)
	{
	DicomVoiLutAttributes attributes = getVoiLut(voiIndex);
	if(attributes == null) return new int[0];

	// The read buffer is sized from the LUT's entry count. A count of zero yields an empty array
	// after the native call.
	short[] data = new short[attributes.getNumberOfEntries()];
	DicomException.checkErrorCode( ltdic.GetVOILUTData(_ds, voiIndex, data, attributes.getNumberOfEntries(), 0));

	int[] intData = new int[attributes.getNumberOfEntries()];
	for(int i = 0 ; i < attributes.getNumberOfEntries() ; i++)
	{
		// The widening keeps the sign, so stored values with the top bit set come back negative.
		intData[i] = (int)data[i];
	}

	return intData;
	}

	/**
	 * This function deletes the variable of interest look-up table (LUT) from the dataset.
	 */	 		
	public void deleteVoiLut()
	{
		DicomException.checkErrorCode(ltdic.DeleteVOILUT(_ds, 0));
	}

	/**
	 * This function retrieves the number of overlays within a dataset.
	 */	 		
	public int getOverlayCount()
	{
		int[] count = new int[1];
		DicomException.checkErrorCode(ltdic.GetOverlayCount(_ds, count));
		return count[0];
	}
	/**
	 * This function retrieves the specific tag values for an overlay in a dataset.
	 * @param index 
	 */	 		
	
	public RasterOverlayAttributes getOverlayAttributes(int index)
	{
		RasterOverlayAttributes attributes = new RasterOverlayAttributes();
		// The flags array is filled by native code but discarded here. The group number and
		// existence methods below read the same call's slots 0 and 1.
		int flags[] = new int[2];

		int dicomParam =0;
		
		DicomException.checkErrorCode(ltdic.GetOverlayAttributes(_ds, index, attributes, flags, dicomParam));
		return attributes;
	}
	/**
	 * This function returns the group number for the given overlay 
	 * from the specified dataset. 
	 * @param index 
	 */	 		
	public int getOverlayGroupNumber(int index)
	{
		int dicomParam =0;
		RasterOverlayAttributes attributes = new RasterOverlayAttributes();
		int[] flags = new int[2];

		DicomException.checkErrorCode(ltdic.GetOverlayAttributes(_ds, index, attributes, flags, dicomParam));

		// Slot 0 of the flags holds the group number.
		return flags[0];
	}

	/**
	 * This function is used to determine if an overlay exists in the dataset.
	 * @param index 
	 */	 		
	public boolean isOverlayInDataSet(int index)
	{
		int dicomParam =0;
		RasterOverlayAttributes attributes = new RasterOverlayAttributes();
		int[] flags = new int[2];
		
		DicomException.checkErrorCode(ltdic.GetOverlayAttributes(_ds, index, attributes, flags, dicomParam));

		// Slot 1 is non-zero when the overlay is present in the data set.
		return (flags[1] != 0);
	}

	/**
	 * This function retrieves the activation layer of an overlay.
	 * @param index 
	 */	
    public String getOverlayActivationLayer(int index)
    {
    	String[] layer = new String[1];

    	// The single slot receives the activation layer string.
    	DicomException.checkErrorCode(ltdic.GetOverlayActivationLayer(_ds, index, layer, 0x00000011));

    	return layer[0];
    }

    /**
     * This function retrieves an overlay from a dataset.
     * @param index 		The index of the desired overlay
     */	 		
    public RasterImage getOverlayImage(int index)
    {
    	RasterImage image = null;
    	// A negative index is rejected before any handle is allocated.
    	if(index < 0)throw new IllegalArgumentException("'index' Cannot be less than zero");

    	long bitmapHandle = ltkrn_2.AllocBitmapHandle();
    	int dicomParam =0;

    	DicomException.checkErrorCode(ltdic.GetOverlayBitmap(_ds, index, bitmapHandle, dicomParam));
    	// With true, the image is created from the handle, and the handle is not freed in this
    	// method.
    	image = RasterImage.createFromBitmapHandle(bitmapHandle, true);
    	return image;
    }

    /**
     * This function retrieves a list of overlays from a dataset (if any overlays exist).
     * @param index
     * @param startFrame 	The Start Frame of the overlay list to retrieve
     * @param count 		The number of overlay frames to retrieve	
     */	 		
	public RasterImage getOverlayImages( int index, int startFrame, int count)
	{
		RasterImage image = null;
		if(index < 0)throw new IllegalArgumentException("'index' Cannot be less than zero");
		if(startFrame < 0)throw new IllegalArgumentException("'overlayFrameIndex' Cannot be less than zero");
		if(count < 0) throw new IllegalArgumentException("'count' Cannot be less than zero");

		// The list is destroyed after the image is built. The method returns null when native code
		// reports an error.
		long bitmapListHandle = ltkrn_2.CreateBitmapList();
		int dicomParam =0;

		if(bitmapListHandle==0) throw new DicomException(DicomExceptionCode.NO_MEMORY); 

		int resultCode = ltdic.GetOverlayBitmapList(_ds, index, bitmapListHandle, startFrame, count, dicomParam);
		if(resultCode == 0)
		{
			image = RasterImage.createFromBitmapList(bitmapListHandle);
		}

	    ltkrn_2.DestroyBitmapList(bitmapListHandle);
	    return image;
	}

	/**
	 * This function modifies or sets the specific tag values for an overlay in a dataset.
	 * @param index 	The Index of the overlay to set
	 * @param attributes 	The attributes to set for the overlay
	 * @param dataType			The flags to pass to the native call	
	 */	 		
	
	public void setOverlayAttributes(int index, RasterOverlayAttributes attributes, int dataType)
	{
		if(attributes == null)throw new IllegalArgumentException("'attributes' Must be non-null");
		if(index < 0)throw new IllegalArgumentException("'index' Cannot be less than zero");

		DicomException.checkErrorCode(ltdic.SetOverlayAttributes(_ds, index, attributes, dataType));
	}

	/**
	 * This function sets the RasterImage to be displayed in an overlay.
	 * @param index 	The Index of the overlay to set
	 * @param image 	The RasterImage object to set
	 */	 		
	public void setOverlayImage(int index, RasterImage image)
	{
		if(image == null)throw new IllegalArgumentException("'image' Must be non-null");

		long bitmapHandle = ltkrn_2.AllocBitmapHandle();

		if(bitmapHandle==0) throw new DicomException(DicomExceptionCode.NO_MEMORY); 

		// The overlay bitmap is copied into a temporary handle, which is always freed after the
		// native call.
		image.getBitmapHandle(bitmapHandle,1);

	    try
	    {
	    	int dicomParam =0;
	    	DicomException.checkErrorCode(ltdic.SetOverlayBitmap(_ds, index, bitmapHandle, dicomParam));
	    }
	    finally
	    {
	    	ltkrn_2.FreeBitmapHandle(bitmapHandle);
	    }
	}

	/**
	 * This function sets a list of overlays to be set in a dataset.
	 * @param index
	 * @param image 		The RasterImage object list to set.
	 */	 		
    public void setOverlayImages( int index, RasterImage image)
    {
    	if(image == null)throw new IllegalArgumentException("'image' Must be non-null");

    	long handle = ltkrn_2.AllocBitmapHandle();

    	if(handle==0) throw new DicomException(DicomExceptionCode.NO_MEMORY); 

    	// The native call uses the image's list, so the separately allocated handle is only
    	// released in the finally block.
    	long list = image.getBitmapList();

    	try
    	{
    		int dicomParam =0;
    		DicomException.checkErrorCode(ltdic.SetOverlayBitmapList(_ds, index, list, dicomParam));
    	}
    	finally
    	{
    		ltkrn_2.FreeBitmapHandle(handle);
    	}    		
    }

    /**
     * This function removes an overlay from a dataset.
     * @param index 		The index of the desired overlay
     */
    public void deleteOverlay(int index)
    {
    	// A negative index is rejected before native code runs.
    	if(index < 0)throw new IllegalArgumentException("'index' Cannot be less than zero");
    	int dicomParam =0;
    	DicomException.checkErrorCode(ltdic.DeleteOverlay(_ds, index, dicomParam));    	
    }

    /**
     * This function sets the presentation state information into the presentation state dataset.
     * @param presentationStateInfo 		DicomPresentationStateInformation to set.
     */
    public void setPresentationStateInformation(DicomPresentationStateInformation presentationStateInfo)
    {
    	if(presentationStateInfo == null) throw new IllegalArgumentException("'presentationStateInformation' Must be non-null");

    	DicomException.checkErrorCode(ltdic.SetPresStateInfo(_ds, presentationStateInfo));
    }

    /**
     * This function gets the presentation state information from the presentation state dataset.
     */
    public DicomPresentationStateInformation getPresentationStateInformation()
    {
    	DicomPresentationStateInformation result = new DicomPresentationStateInformation();
        
        DicomException.checkErrorCode(ltdic.GetPresStateInfo(_ds, result));

        return result;
    }

    /**
     * This function adds an image reference to the presentation state dataset.
     * @param path 			Reference image path.
     * @param refSeriesType Series Type.
     * @param presentationStateImageUsingMethod Presentation State Image Using Method.
     */
    public void addPresentationStateImageReference(String path, 
    		int[] refSeriesType, 
    		int presentationStateImageUsingMethod)
    {
    	if(path == null) throw new IllegalArgumentException("'imageFileName' Must be non-null");
    	// A null series-type array is replaced by an empty one, so native code always receives an
    	// array.
    	if(refSeriesType == null) refSeriesType = new int[0];
        
    	DicomException.checkErrorCode(ltdic.AddPresStateImageRefByFileName(_ds, path, refSeriesType, presentationStateImageUsingMethod));
    }

    /**
     * This function adds an image reference to the presentation state dataset.
     * @param ds  			The DicomDataSet object.
     * @param refSeriesType Series Type.
     * @param presentationStateImageUsingMethod Presentation State Image Using Method.
     */
    public void addPresentationStateImageReference(DicomDataSet ds, 
    		int[] refSeriesType, 
    		int presentationStateImageUsingMethod)
    {
    	if(ds == null) throw new IllegalArgumentException("'ds' Must be non-null");

    	     
        // The referenced data set's native handle is passed on together with the series-type
        // array and method argument of this overload.
        DicomException.checkErrorCode(ltdic.AddPresStateImageRefByDS(_ds, ds.getUnmanaged(), refSeriesType, presentationStateImageUsingMethod));
    }

    /**
     * This function removes the image reference from the presentation state dataset.
     * @param refSopClassUID 			SOP Instance UID of the image reference.
     */
    public void removePresentationStateImageReference(String refSopClassUID)
    {
    	if(refSopClassUID == null) throw new IllegalArgumentException("'sopInstanceUID' Must be non-null");
       
    	DicomException.checkErrorCode(ltdic.RemovePresStateImageRefBySOPInstance(_ds, refSopClassUID));
    }

    /**
     * This function removes all references from the presentation state dataset.
     */
    public void removeAllPresentationStateImageReferences()
    {               
        DicomException.checkErrorCode(ltdic.RemoveAllPresStateImageRefs(_ds));
    }

    /**
     * This function is used to obtain the SOP instance UID for the specified index 
     * to the referenced image list of the specified referenced series element.
     * @param refSeriesItem 			Referenced series element 
     * @param index 			Referenced image list item index.
     */
    public String getPresentationStateImageReferenceSOPInstance(DicomElement refSeriesItem, int index)
    {
    	return ltdic.GetPresStateImageRefSOPInstance(_ds, getUnmanagedElement(refSeriesItem), index);
    }

    /**
     * This function is used to obtain referenced image count of the specified referenced series element.
     * @param refSeriesItem the Referenced Series Item element 
     */
    public int getPresentationStateImageReferenceCount(DicomElement refSeriesItem)
    {
    	int[] result = new int[1];
        
    	// The count comes back in the single slot, and native errors are thrown before it is read.
    	DicomException.checkErrorCode(ltdic.GetPresStateImageRefCount(_ds, getUnmanagedElement(refSeriesItem), result));

    	return result[0];
    }

    /**
     * This function is used to get the first referenced series item element 
     */
    public DicomElement findFirstPresentationStateReferencedSeriesItem()
    { 
    	return ltdic.FindFirstPresStateRefSeriesItem(_ds);
    }

    /**
     * This function is used to get the next referenced series item element 
     */
    public DicomElement findNextPresentationStateReferencedSeriesItem(DicomElement current)
    {                    
    	return ltdic.FindNextPresStateRefSeriesItem(_ds, getUnmanagedElement(current));
        
    }

    /**
     * This function is used to obtain the referenced image element 
     * with the specified SOP instance UID.
     * @param sopInstanceUID the SOP instance UID 
     */
    public DicomElement getPresentationStateImageReference(String sopInstanceUID)
    {
    	if(sopInstanceUID == null) throw new IllegalArgumentException("'sopInstanceUID' Must be non-null");
    
    	return ltdic.GetPresStateImageRefBySOPInstance(_ds, sopInstanceUID);
    }

    /**
     * This function creates a private creator data element with the value provided in the description.
     * @param parentSqElement 			The parent sequence Element
     * @param tagGroup 			The tag group of the data element to be created
     * @param tagElement 			The tag element of the data element to be created
     * @param description 			The value for the creator data element
      */
    public DicomElement createPrivateCreatorDataElement(DicomElement parentSqElement, int tagGroup, int tagElement,  String description)
    {
    	// The group and element must each fit in 16 bits, because both are passed on as shorts.
    	// 0xFFFF becomes short -1 with the same bits.
    	if (tagGroup < 0 || tagGroup > 0xFFFF)
		{
                throw new IllegalArgumentException("'elementGroup' should be between 0 and 0xFFFF");
		}

		if (tagElement < 0 || tagElement > 0xFFFF)
		{
                throw new IllegalArgumentException("'elementNumber' should be between 0 and 0xFFFF");
		}
		
		// The single-slot array receives the created element from native code. It is pre-filled so
		// that a valid object is returned even if the slot is not replaced.
		DicomElement[] result = new DicomElement[1];
		result[0] = new DicomElement();

		// The flag is true only when the description is empty. A null description throws here,
		// before the native call.
		boolean add = description.length() == 0;
		DicomException.checkErrorCode(ltdic.CreatePrivateCreatorDataElement(_ds, getUnmanagedElement(parentSqElement), (short)tagGroup, (short)tagElement, description, add, result)); 
		
		return result[0];
    }

    public int getNextUnusedPrivateTag(DicomElement rootElement)
    {
    	int[] result = new int[1];
      
    	DicomException.checkErrorCode(ltdic.GetNextUnusedPrivateTag(_ds, getUnmanagedElement(rootElement), result)); 
    	return result[0];            
    }

    public DicomElement findFirstPrivateCreatorDataElement(DicomElement rootElement, boolean includeNestedSeqItems,
    		                                                 String description, int group)
    {
    	// The group must fit in 16 bits, because it is passed to native code as a short.
    	if (group < 0 || group > 0xFFFF)
		{
                throw new IllegalArgumentException("'elementGroup' should be between 0 and 0xFFFF");
		}

    	 // As in createPrivateCreatorDataElement, the flag is true only for an empty description,
    	 // and a null description throws.
    	 boolean add = description.length() == 0;
         return ltdic.FindFirstPrivateCreatorDataElement(_ds, getUnmanagedElement(rootElement), includeNestedSeqItems, description, add, (short) group); 
       
    }
    /**
     * This function gets the next private creator data element with the value provided in the description.
     * @param rootElement 			The sequence Element
     * @param includeNestedSeqItems 			To determine whether or not to return nested sequence items
     * @param description 			The value to look for in the creator data elements
     * @param group 			The tag group to search in
     */
    public DicomElement findNextPrivateCreatorDataElement(DicomElement rootElement, boolean includeNestedSeqItems, String description, int group)
    {
        if( group<0|| group>0xFFFF ) throw new IllegalArgumentException("'elementGroup' should be between 0 and 0xFFFF");
        
        // The same 16-bit group rule and empty-description flag apply as in the first-element
        // search.
        boolean add = description.length() == 0;
        return ltdic.FindNextPrivateCreatorDataElement( _ds, getUnmanagedElement(rootElement), includeNestedSeqItems, description, add, (short)group);
    }
    
    public DicomElement findFirstPrivateElement(DicomElement rootElement)
    {
    	return ltdic.FindFirstPrivateElement(_ds, getUnmanagedElement(rootElement));
    }
    
    public DicomElement findNextPrivateElement(DicomElement rootElement, DicomElement current)
   	{
   		return ltdic.FindNextPrivateElement(_ds, getUnmanagedElement(rootElement), getUnmanagedElement(current));
   	}
    
    public void getEncapsulatedDocument(DicomElement encapsulatedDocSequenceItem, boolean sort, String encapsulatedDocRef, DicomEncapsulatedDocument encapsulatedDoc, DicomCodeSequenceItem codeSeq)
	{
    	DicomException.checkErrorCode(ltdic.GetEncapsulatedDocument(_ds, getUnmanagedElement(encapsulatedDocSequenceItem), sort, encapsulatedDocRef, encapsulatedDoc, codeSeq));
	}
    
    public void setEncapsulatedDocument(DicomElement encapsulatedDocSequenceItem, boolean add, String encapsulatedDocRef, DicomEncapsulatedDocument encapsulatedDoc, DicomCodeSequenceItem conceptNameCodeSeq) 
    {
    	DicomException.checkErrorCode(ltdic.SetEncapsulatedDocument(_ds, getUnmanagedElement(encapsulatedDocSequenceItem), add, encapsulatedDocRef, encapsulatedDoc, conceptNameCodeSeq));
	}

	private long AddRefInternal(long handle)
	{
	    // This always returns 0 and changes nothing, so the constructor's call has no effect on
	    // ownership.
	    return 0;
	}

	private final void InitializePrivateMembers()
	{
	}
	
	/**
	 * This runs doLoad on the worker thread and notifies load listeners from onCompleted.
	 */
	private class DicomLoadWorker implements ILeadTaskWorker.Worker
	{
		private DicomLoadParams _dicomLoad;

		public DicomLoadWorker(DicomLoadParams dicomLoad)
	    {
	        _dicomLoad = dicomLoad;
	    }

		@Override
		public void onWorking() {
			// Exceptions from the load surface on the worker thread, not on the thread that called
			// loadAsync.
			doLoad(_dicomLoad);		
		}

		@Override
		public void onCompleted() {
			onDicomLoadAsyncCompleted();					
		}
		
	} // Class DicomLoadWorker	
	
	/**
	 * This runs doSave on the worker thread and notifies save listeners from onCompleted.
	 */
	private class DicomSaveWorker implements ILeadTaskWorker.Worker
	{
		private DicomSaveParams _saveParam;
		
		public DicomSaveWorker(DicomSaveParams saveParam)
		{
			_saveParam = saveParam;
		}
		
		@Override
		public void onWorking() {
			doSave(_saveParam);
		}

		@Override
		public void onCompleted() {
			onDicomSaveAsyncCompleted();			
		}
		
	} // Class DicomSaveWorker
	
} // Class DicomDataSet
