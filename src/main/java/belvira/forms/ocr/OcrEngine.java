/*
 * Central OCR engine that owns the native preprocessing engine handle, the language, setting, zone
 * and document managers, the shared RasterCodecs and the work directory. startup is reference
 * counted: only the first call checks the work directory, creates and initializes the native
 * engine with a main language found on disk, and initializes the managers, while shutdown
 * decrements the count and tears everything down when it reaches zero. The managers call
 * checkStarted before most operations, which also has the setting manager update the engine.
 * Native calls go through one static Ltocr instance, and native error codes become exceptions
 * through ExceptionHelper.
 */
package belvira.forms.ocr;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import belvira.InvalidOperationException;
import belvira.L_ERROR;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterSupportType;
import belvira.codecs.RasterCodecs;

public class OcrEngine {
   /**
    * One native wrapper shared by every engine instance in the process.
    */
   static Ltocr _ltocr = new Ltocr();
   private boolean _disposeRasterCodecs;
   private String _engineDirectory;
   private OcrDocumentManager _documentManager;
   private OcrLanguageManager _languageManager;
   private OcrSettingManager _settingManager;
   private OcrStatistic _lastStatistics;
   private String _mainLanguage;
   private OcrZoneManager _zoneManager;
   private Object _tessEngineLockObject;
   /**
    * Number of outstanding startup calls; isStarted is true while it is above zero.
    */
   private int _startupCount;
   private String _workDirectory;
   /**
    * Native engine handle, where zero means no native engine exists.
    */
   private int _tessEngine;
   private RasterCodecs _rasterCodecs;
   String _sharedLibsFolder;

   OcrEngine() {
      _lastStatistics = new OcrStatistic();
      _settingManager = new OcrSettingManager(this);
      _languageManager = new OcrLanguageManager(this);
      _zoneManager = new OcrZoneManager(this);
      _documentManager = new OcrDocumentManager(this);
   }

   /**
    * Creates the native engine, then loads languages from the engine directory and initializes the
    * engine with the chosen main language; a zero handle from creation is reported as out of
    * memory. If a runtime exception follows creation, the native engine is deleted and the handle
    * reset to zero before rethrowing, so a failed startup leaves no native engine behind.
    */
   private String startupEngine(String engineDirectory) {
      _tessEngine = _ltocr.NewPreProcEngine();
      if(_tessEngine == 0) {
         throw new RasterException(RasterExceptionCode.NO_MEMORY);
      }

      _tessEngineLockObject = new Object();

      try {
         _engineDirectory = engineDirectory;
         String mainLanguage = (_languageManager instanceof OcrLanguageManager ? (OcrLanguageManager) _languageManager : null).loadLanguages();
         if(mainLanguage == null) {
            throw new OcrComponentMissingException("Could not find any OCR Advantage language files. The OCR engine cannot start without a language file.");
         } else {
            this.initTesseractEngine(mainLanguage, OcrSettingManager.defaultLanguageTemplate);
            return mainLanguage;
         }
      } catch (RuntimeException e) {
         _ltocr.DeletePreProcEngine(_tessEngine);
         _tessEngine = 0;
         throw e;
      }
   }

   /**
    * Hands out the raw native handle; no locking takes place here or in endLockEngine.
    */
   int beginLockEngine(){

      return _tessEngine;
   }

   /**
    * Throws InvalidOperationException when the engine is not started; otherwise, with
    * updateSettings true, it calls the setting manager's updateEngine.
    */
   void checkStarted(boolean updateSettings) {
      if(!this.isStarted()) {
         throw new InvalidOperationException("Engine not started");
      } else {
         if(updateSettings) {
            (_settingManager instanceof OcrSettingManager ? (OcrSettingManager) _settingManager : null).updateEngine();
         }
      }
   }
   /**
    * Creates a native instance bound to this engine; a zero instance is returned as is, without
    * initialization. When initialization does not report success, the instance's last error code
    * goes to ExceptionHelper.check, and an exception thrown inside the try is caught and the error
    * code checked again in the handler.
    */
   int createInstance(boolean incremental, sdk_fill_method engineFillType, String engineConfigFile)
   {
      int engineInstance = 0;
      try {

         engineInstance = _ltocr.NewPreProcInstance() ;

         if ((engineInstance != 0))
         {
            if (_ltocr.PreProcInstanceInit(engineInstance, _tessEngine, incremental, engineFillType.getValue(), engineConfigFile) != L_ERROR.SUCCESS.getValue())
               ExceptionHelper.check(OCR_ERR_CODE.forValue(_ltocr.PreProcInstanceGetLastErrorCode(engineInstance)));
         }
      }
      catch (Exception eEx)
      {
         ExceptionHelper.check(OCR_ERR_CODE.forValue(_ltocr.PreProcInstanceGetLastErrorCode(engineInstance)));

      }
      return engineInstance;
   }

   void endLockEngine(){}

    @Override
    protected void finalize() throws Throwable {
        if (_disposeRasterCodecs && _rasterCodecs != null){
            _rasterCodecs = null;
        }

        shutdown();

        super.finalize();
   }

   public OcrDocumentManager getDocumentManager() {
      return this._documentManager;
   }
   /**
    * Adds a trailing slash to the stored directory on the first call, so callers such as
    * loadLanguages can build file paths by plain concatenation.
    */
   String getEngineDirectory(){
      if(_engineDirectory.endsWith("/") == false)
         _engineDirectory += "/";
      return _engineDirectory;
   }

   protected Object getEngingLockObject(){
      return _tessEngineLockObject;
   }

   public String getErrorCodeString(long errorCode) {
      return ErrorHelper.getString(OCR_ERR_CODE.forValue((int) errorCode));
   }

   public OcrLanguageManager getLanguageManager() {
      return _languageManager;
   }

   public OcrStatistic getLastStatistic()
   {
      return _lastStatistics;
   }

   OcrStatistic getLastStatistics(){
      return _lastStatistics;
   }

   String getMainLanguage(){
      return _mainLanguage;
   }

   public RasterCodecs getRasterCodecsInstance(){
      return _rasterCodecs;
   }

   public OcrSettingManager getSettingManager()
   {
      return  _settingManager;
   }

   /**
    * Builds a unique path inside the work directory from a random UUID with its dashes removed,
    * e.g. extension "tif" gives the work directory, a slash, 32 hex digits and ".tif"; a work
    * directory must already be set by startup.
    */
   String getTemporaryFileName(String fileExtension){

      String fileName  = UUID.randomUUID().toString().replace("-", "");
      fileName += "."+fileExtension;

      String workDirectory = _workDirectory;
      if(workDirectory.endsWith("/") == false)
         workDirectory += "/";

      return workDirectory + fileName;
   }

   public String getWorkDirectory(){
         return this._workDirectory;
   }

   public OcrZoneManager getZoneManager()
   {
      return this._zoneManager;
   }

   void initTesseractEngine(String lang, String languageTemplate)
   {
      try {
         _ltocr.PreProcEngineInit(_tessEngine,_engineDirectory, lang,languageTemplate);
      }catch (Exception eEx){
         ExceptionHelper.check(OCR_ERR_CODE.forValue(_ltocr.PreProcEngineGetLastErrorCode(_tessEngine)));
      }
   }

   public boolean isStarted() {
      return _startupCount > 0;
   }

   void setLastStatistics(OcrStatistic value) {
      _lastStatistics = value;
   }

   void setMainLanguage(String value) {
      _mainLanguage = value;
   }

   /**
    * Only the call that brings the count to zero deinitializes the managers, deletes the native
    * engine and drops codecs this engine built itself; codecs supplied by the caller stay
    * referenced.
    */
   public void shutdown() {
      --_startupCount;

      if(_startupCount == 0) {
         (_settingManager instanceof OcrSettingManager ? (OcrSettingManager) _settingManager : null).deInitialize();
         (_languageManager instanceof OcrLanguageManager ? (OcrLanguageManager) _languageManager : null).deInitialize();
         (_zoneManager instanceof OcrZoneManager ? (OcrZoneManager) _zoneManager : null).deInitialize();
         (_documentManager instanceof OcrDocumentManager ? (OcrDocumentManager) _documentManager : null).deInitialize();

         _ltocr.DeletePreProcEngine(_tessEngine);
         _tessEngine = 0;

         if(_disposeRasterCodecs && this._rasterCodecs != null) {
            _rasterCodecs = null;
         }
      }
   }

   /**
    * Support for the OCR feature is checked on every call. On the first call, a non-empty work
    * directory must exist or a RuntimeException wrapping an IOException is thrown, and a null or
    * empty one falls back to the default. Later calls skip engine setup and keep the current main
    * language, only increasing the count and replacing the codecs.
    */
   public void startup(RasterCodecs codecs, String workDirectory, String engineDirectory, String sharedLibsFolder) {
      SupportHelper.checkIfSupportIsUnlocked(RasterSupportType.OCRADVANTAGE);
      String language = getMainLanguage();
      if(this._startupCount == 0) {
         if(workDirectory != null && workDirectory.length() >= 1) {
            if(!(new File(workDirectory)).isDirectory()) {
               try {
                  throw new IOException(String.format("Could not find a part of the path \'%1$s\'", workDirectory));
               } catch (IOException e) {
                  throw new RuntimeException(e);
               }
            }

            this._workDirectory = workDirectory;
         } else {
            this.useDefaultWorkDirectory();
         }

         language = this.startupEngine(engineDirectory);
         (_settingManager instanceof OcrSettingManager ? (OcrSettingManager) _settingManager : null).initialize();
         (_zoneManager instanceof OcrZoneManager ? (OcrZoneManager) _zoneManager : null).initialize();
         (_documentManager instanceof OcrDocumentManager ? (OcrDocumentManager) _documentManager : null).initialize();
      }

      ++_startupCount;
      // Caller-supplied codecs are used as given and not released on shutdown; otherwise new
      // codecs are built from sharedLibsFolder, which is also stored for documents that create
      // their own codecs.
      if(codecs != null) {
         _rasterCodecs = codecs;
         _disposeRasterCodecs = false;
      } else {

         _sharedLibsFolder = sharedLibsFolder;
         _rasterCodecs = new RasterCodecs(_sharedLibsFolder);
         _disposeRasterCodecs = true;
      }

      // On later startups the language was read from getMainLanguage, so a main language chosen
      // through enableLanguages is kept.
      this.setMainLanguage(language);
   }

   void useDefaultWorkDirectory()
   {
      // The default work directory is the root of the device's external storage.
      _workDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
   }
}
