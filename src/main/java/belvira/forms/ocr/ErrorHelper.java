/*
 * Turns OCR error codes into readable text and reads the last error code of a native preprocessing
 * handle. getString maps an OCR_ERR_CODE constant to a fixed English message through one switch,
 * and ExceptionHelper puts that message into the OcrException it throws. getTesseractLastError
 * asks the shared Ltocr binding for the raw int code and converts it with OCR_ERR_CODE.forValue,
 * so the result can go straight to getString or to ExceptionHelper.check.
 */
package belvira.forms.ocr;

/**
 * Package-private, so only classes in this package can reach these helpers.
 */
class ErrorHelper 
{
	/**
	 * Creating this instance during class initialization runs Ltocr's static block, which loads
	 * the native libraries. So even a call to getString, which never touches _ltocr, first needs
	 * those libraries and fails with an error if they are missing. One instance is shared by every
	 * caller.
	 */
	static Ltocr _ltocr = new Ltocr();
	/**
	 * Example: OCR_ERR_BAD_LANG returns "unable to recognize requested language". A null code
	 * throws NullPointerException at the switch instead of returning the fallback text.
	 */
	public static String getString(OCR_ERR_CODE code)
	{
		// Fallback for any constant without a case below, since the switch has no default branch.
		// A new enum constant added without a case here yields this text.
		String result = "Unknown error.";
				
		switch (code)
		{
		// OCR_ERR_CLEAN_EXIT and OCR_ERR_NONE, at the end, both carry no-error text. They are the
		// two codes ExceptionHelper.check does not throw for.
		case OCR_ERR_CLEAN_EXIT:
			result = "no error";
			break;

		// OCR_ERR_NO_MEM and OCR_ERR_MEMORY_OUT give messages that differ only in the capital O,
		// so comparing text does not treat them as one.
		case OCR_ERR_NO_MEM:
			result = "out of memory";
			break;

		case OCR_ERR_FILE_READ:
			result = "failed to read data file";
			break;

		case OCR_ERR_TMP_WRITE:
			result = "failed to write temp file";
			break;

		case OCR_ERR_TMP_READ:
			result = "failed to read temp file";
			break;

		case OCR_ERR_BAD_DLL:
			result = "missing or invalid dll subcomponent";
			break;

		case OCR_ERR_BAD_EXE:
			result = "missing or invalid exe subcomponent";
			break;

		case OCR_ERR_BAD_LOAD:
			result = "failed to load subcomponent";
			break;

		case OCR_ERR_BAD_LANG:
			result = "unable to recognize requested language";
			break;

		case OCR_ERR_BAD_STATE:
			result = "engine did call out of sequence";
			break;

		case OCR_ERR_TIMEOUT:
			result = "timed out in comms";
			break;

		case OCR_ERR_INIT:
			result = "Engine initialization error: or no appropriate license.";
			break;

		// Messages from here through OCR_ERR_EXECFAILED concern files, pipes and starting a
		// process.
		case OCR_ERR_CANTOPENFILE:
			result = "Can't open file";
			break;

		case OCR_ERR_CANTCREATEFILE:
			result = "Can't create file";
			break;

		case OCR_ERR_CANTMAKEPIPE:
			result = "Can't create pipe";
			break;

		case OCR_ERR_CANTCONNECTPIPE:
			result = "Can't reconnect pipes to stdin/stdout";
			break;

		case OCR_ERR_READFAILED:
			result = "Read of file failed";
			break;

		case OCR_ERR_WRITEFAILED:
			result = "Write of file failed";
			break;

		case OCR_ERR_SELECTFAILED:
			result = "Select failed";
			break;

		case OCR_ERR_EXECFAILED:
			result = "Could not exec new process";
			break;

		case OCR_ERR_NETINIT:
			result = "NN init error";
			break;

		case OCR_ERR_EMPTYBLOCKLIST:
			result = "No blocks to edit";
			break;

		case OCR_ERR_NO_VARIABLES_TO_EDIT:
			result = "No Variables defined to edit";
			break;

		case OCR_ERR_EMPTY_LLSQ:
			result = "Can't delete from an empty LLSQ";
			break;

		case OCR_ERR_EMPTY_QLSQ:
			result = "Can't delete from an empty QLSQ";
			break;

		case OCR_ERR_CANT_SCALE_EDGESTEPS:
			result = "Attempted to scale an edgestep format word";
			break;

		case OCR_ERR_BADBLOCKLINE:
			result = "Y coordinate in block out of bounds";
			break;

		case OCR_ERR_LOSTBLOCKLINE:
			result = "Can't find rectangle for line";
			break;

		case OCR_ERR_ILLEGAL_GRADIENT:
			result = "Gradient wrong side of edge step!";
			break;

		case OCR_ERR_WRONG_WORD:
			result = "Word doesn't have blobs of that type";
			break;

		case OCR_ERR_LIST_NOT_EMPTY:
			result = "Destination list must be empty before extracting a sublist";
			break;

		case OCR_ERR_DONT_EXCHANGE_DELETED:
			result = "Can't exchange deleted elements of lists";
			break;

		case OCR_ERR_BAD_SUBLIST:
			result = "Can't find sublist end point in original list";
			break;

		case OCR_ERR_BADERRACTION:
			result = "Illegal error action";
			break;

		// This text and OCR_ERR_BLOCKLESS_BLOBS's both start with "Warning:", but getString does
		// not mark them differently. ExceptionHelper.check throws for them like any other code.
		case OCR_ERR_NO_PATH:
			result = "Warning:explicit path for executable will not be used for configs";
			break;

		case OCR_ERR_DONT_CONSTRUCT_LIST_BY_COPY:
			result = "Can't create a list by assignment";
			break;

		case OCR_ERR_DONT_ASSIGN_LISTS:
			result = "Can't assign to lists";
			break;

		case OCR_ERR_SERIALISE_LINKS:
			result = "Attempted to (de)serialise a link element";
			break;


		// Messages from here through OCR_ERR_NOTASTRING report allocator bookkeeping failures,
		// such as freeing a block twice or an inconsistent free list.
		case OCR_ERR_MEMTOOBIG:
			result = "Memory request too big";
			break;

		case OCR_ERR_NOMOREBLOCKS:
			result = "Max total memory blocks exceeded";
			break;

		case OCR_ERR_FREENULLPTR:
			result = "Attempt to free memory NULL pointer";
			break;

		case OCR_ERR_NOTMALLOCMEM:
			result = "Attempt to free memory not belonging to memalloc";
			break;

		case OCR_ERR_FREEILLEGALPTR:
			result = "Pointer or memory corrupted";
			break;

		case OCR_ERR_FREEFREEDBLOCK:
			result = "Memory block already marked free";
			break;

		case OCR_ERR_BADMEMCHUNKS:
			result = "Inconsistency in memory chunks";
			break;

		case OCR_ERR_BADSTRUCTCOUNT:
			result = "Memory incorrect freelist length";
			break;

		case OCR_ERR_NEGATIVE_USED_STRUCTS:
			result = "Negative number of used memory structures";
			break;

		case OCR_ERR_NOTASTRING:
			result = "Illegal pointer for memory strfree";
			break;

		case OCR_ERR_MEMORY_OUT:
			result = "Out of memory";
			break;

		// Image-handling messages run from here to OCR_ERR_BADWINDOW. The OCR_ERR_BADBPP text
		// itself lists the accepted bit depths.
		case OCR_ERR_BADIMAGETYPE:
			result = "Unrecognized image type";
			break;

		case OCR_ERR_CANTREADIMAGETYPE:
			result = "Can't read this image type";
			break;

		case OCR_ERR_CANTWRITEIMAGETYPE:
			result = "Can't write this image type";
			break;

		case OCR_ERR_IMAGEUNDEFINED:
			result = "Attempt to operate on undefined image";
			break;

		case OCR_ERR_BADIMAGECOORDS:
			result = "Coordinates in image out of bounds";
			break;

		case OCR_ERR_BADIMAGESEEK:
			result = "Can't seek backwards in a buffered image!";
			break;

		case OCR_ERR_BADIMAGESIZE:
			result = "Illegal image size";
			break;

		case OCR_ERR_BADIMAGEFORMAT:
			result = "Illegal image format";
			break;

		case OCR_ERR_BADBPP:
			result = "Only 1,2,4,5,6,8 bpp are supported";
			break;

		case OCR_ERR_BADWINDOW:
			result = "Convolution window must have odd dimensions";
			break;

		case OCR_ERR_CANTFINDPOINTBAND:
			result = "Can't find point's band";
			break;

		case OCR_ERR_UNMATCHEDBLOCKRIGHT:
			result = "Unmatched block right";
			break;

		case OCR_ERR_UNMATCHEDBLOCKLEFT:
			result = "Unmatched block left";
			break;

		case OCR_ERR_UNMATCHEDBLOCKRIGHTREMAINING:
			result = "Unmatched block right remaining";
			break;

		case OCR_ERR_ED_ILLEGAL_SUM:
			result = "Illegal sum of chain codes";
			break;

		case OCR_ERR_BLOCKLESS_BLOBS:
			result = "Warning:some blobs assigned to no block";
			break;

		case OCR_ERR_ALREADYCLUSTERED:
			result = "Can't add samples after they have been clustered";
			break;

		// Messages from here to OCR_ERR_STILL_LINKED describe misuse of lists and iterators.
		case OCR_ERR_NO_LIST:
			result = "Iterator not set to a list";
			break;

		case OCR_ERR_NULL_OBJECT:
			result = "List found this = NULL!";
			break;

		case OCR_ERR_NULL_DATA:
			result = "List would have returned a NULL data pointer";
			break;

		case OCR_ERR_NULL_CURRENT:
			result = "List current position is NULL";
			break;

		case OCR_ERR_NULL_NEXT:
			result = "Next element on the list is NULL";
			break;

		case OCR_ERR_NULL_PREV:
			result = "Previous element on the list is NULL";
			break;

		case OCR_ERR_EMPTY_LIST:
			result = "List is empty";
			break;

		case OCR_ERR_BAD_PARAMETER:
			result = "List parameter error";
			break;

		case OCR_ERR_BAD_EXTRACTION_PTS:
			result = "Can't extract sublist from points on different lists";
			break;

		case OCR_ERR_DONT_EXTRACT_DELETED:
			result = "Can't extract a sublist marked by deleted points";
			break;

		case OCR_ERR_STILL_LINKED:
			result = "Attempting to add an element with non NULL links, to a list";
			break;

		// From here to OCR_ERR_ILLEGAL_NUM_FEATURES the codes report bad sample, prototype and
		// feature specifications.
		case OCR_ERR_ILLEGALSAMPLESIZE:
			result = "Illegal sample size";
			break;

		case OCR_ERR_ILLEGALCIRCULARSPEC:
			result = "Illegal circular/linear specification";
			break;

		case OCR_ERR_ILLEGALESSENTIALSPEC:
			result = "Illegal essential/non-essential spec";
			break;

		case OCR_ERR_ILLEGALMINMAXSPEC:
			result = "Illegal min or max specification";
			break;

		case OCR_ERR_ILLEGALSAMPLECOUNT:
			result = "Illegal sample count";
			break;

		case OCR_ERR_ILLEGALMEANSPEC:
			result = "Illegal prototype mean";
			break;

		case OCR_ERR_ILLEGALVARIANCESPEC:
			result = "Illegal prototype variance";
			break;

		case OCR_ERR_ILLEGALDISTRIBUTION:
			result = "Illegal prototype distribution";
			break;

		case OCR_ERR_ILLEGALSIGNIFICANCESPEC:
			result = "Illegal significance specification";
			break;

		case OCR_ERR_ILLEGALSTYLESPEC:
			result = "Illegal prototype style specification";
			break;

		case OCR_ERR_ILLEGALFLOAT:
			result = "Illegal float specification";
			break;

		case OCR_ERR_ILLEGAL_NUM_SETS:
			result = "Illegal number of feature sets";
			break;

		case OCR_ERR_ILLEGAL_SHORT_NAME:
			result = "Illegal short name for a feature";
			break;

		case OCR_ERR_ILLEGAL_FEATURE_PARAM:
			result = "Illegal feature parameter spec";
			break;

		case OCR_ERR_ILLEGAL_NUM_FEATURES:
			result = "Illegal number of features in set";
			break;

		case OCR_ERR_ERRORTRAPDEPTH:
			result = "Error trap depth exceeded";
			break;

		case OCR_ERR_ILLEGALMALLOCREQUEST:
			result = "Illegal malloc request size";
			break;

		case OCR_ERR_INVALIDPARAMETER:
			result = "Invalid parameter passed";
			break;

		case OCR_ERR_HEAPFULL:
			result = "Heap size exceeded";
			break;

		case OCR_ERR_ILLEGALAMBIGUITYSPECIFICATION:
			result = "Illegal ambiguity specification!";
			break;

		case OCR_ERR_INVALIDUNICODECHARSET:
			result = "Invalid Unicode character set";
			break;

		case OCR_ERR_BADOKMODE:
			result = "Bad OK mode";
			break;

		case OCR_ERR_BADREJECTMODE:
			result = "Bad reject mode";
			break;

		case OCR_ERR_NEUTRALNETMATCHFAILED:
			result = "Neutral Net match failed";
			break;

		case OCR_ERR_READINGTEMPLATEFILE:
			result = "Error reading template file";
			break;

		case OCR_ERR_VARIABLENOTFOUND:
			result = "Could not find variable";
			break;

		case OCR_ERR_READINGDAWGFILE:
			result = "Error while reading edges from DAWG file";
			break;

		case OCR_ERR_CANTFINDEDGETOREMOVE:
			result = "Could not find the edge to remove";
			break;

		case OCR_ERR_CANTOPENBOXFILE:
			result = "Could not open box file";
			break;

		case OCR_ERR_CANTOPENCHOICEFILE:
			result = "Could not open choice file";
			break;

		case OCR_ERR_ALLOCATIONOFZEROBYTES:
			result = "Allocation of 0 bytes";
			break;

		case OCR_ERR_FREEOFNULLPOINTER:
			result = "Free of NULL pointer";
			break;

		// ExceptionHelper.check compares against OCR_ERR_NONE first. Its text differs from
		// OCR_ERR_CLEAN_EXIT's "no error", though both mean success.
		case OCR_ERR_NONE:
			result = "Successful operation: no error.";
			break;
		}

		return result;
	}

	/**
	 * The int argument goes to the per-instance call PreProcInstanceGetLastErrorCode rather than
	 * to PreProcEngineGetLastErrorCode.
	 */
	public static OCR_ERR_CODE getTesseractLastError(int engine)
	{
		// The native call returns a raw int. forValue converts it to the enum so it can feed
		// getString or ExceptionHelper.check.
		return OCR_ERR_CODE.forValue(_ltocr.PreProcInstanceGetLastErrorCode(engine));
	}
}
