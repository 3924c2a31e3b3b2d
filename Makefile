JDK := $(dir $(realpath $(shell which javac)))../include

test: stubs/libMOMOPitchShift.so
	LD_LIBRARY_PATH=stubs mvn -q test

stubs/libMOMOPitchShift.so: stubs/pitchshift.cpp
	g++ -shared -fPIC -I$(JDK) -I$(JDK)/linux $< -lSoundTouchDll -o $@
